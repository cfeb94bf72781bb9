package unnamed

/** The cache key of a load. */
interface TaskWrapper
