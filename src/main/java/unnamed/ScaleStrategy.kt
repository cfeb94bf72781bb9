package unnamed

/**
 * Works out how to scale a source size into a destination size. Sizes and scales are packed
 * floats: the high 32 bits hold the width (or x scale), the low 32 bits the height (or y scale).
 */
interface ScaleStrategy {
    fun minPackedFloat(l: Long, l2: Long): Long
}

object ScaleMath {
    /** The largest scale at which a source of size [src] fits inside [dst] on both axes. */
    @JvmStatic
    fun computeFitScale(src: Long, dst: Long): Float = minOf(
        Float.fromBits((dst shr 32).toInt()) / Float.fromBits((src shr 32).toInt()),
        Float.fromBits(dst.toInt()) / Float.fromBits(src.toInt()),
    )
}
