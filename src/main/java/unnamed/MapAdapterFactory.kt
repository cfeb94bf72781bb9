package unnamed

/** The factory that the map adapters of an AdapterFactory come from. */
class MapAdapterFactory
