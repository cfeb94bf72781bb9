package unnamed

/** An item with a numeric status, which MappingFunction kind 2 checks against status 2. */
class StatusItem(@JvmField val status: Int)
