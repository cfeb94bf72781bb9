package unnamed

/** Two floats in one long: the first as raw bits in the high 32 bits, the second in the low 32. */
class PackedSize(@JvmField val packedValue: Long)
