package unnamed

/** An offset as one long: x as raw float bits in the high 32 bits, y in the low 32. */
class PackedOffset(@JvmField val packed: Long)
