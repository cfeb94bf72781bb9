package unnamed

/** A code with a flag, which MappingFunction kind 0 rebuilds from a saved list. */
class FlagEntry(@JvmField val code: String, @JvmField val flag: Boolean)
