package unnamed

/** A code value, read by MappingFunction kind 0 as the first entry of a saved list. */
class ValueCode(@JvmField val value: String)
