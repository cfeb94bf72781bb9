package unnamed

/** Starts loads and releases the resources that leave the memory cache. */
class ResourceEngine(@JvmField val resourceRecycler: ResourceRecycler)
