package unnamed

/** A factory of maps built from a map of keys to the providers of their values. */
abstract class MapFactoryBase(@JvmField val map: Map<*, *>) : ComponentFactory
