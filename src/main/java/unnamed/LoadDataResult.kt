package unnamed

/** The cache key of a model's data and the fetcher that loads it. */
class LoadDataResult(@JvmField val sourceKey: Any, @JvmField val fetcher: TaskHandler)
