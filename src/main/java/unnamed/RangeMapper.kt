package unnamed

/**
 * A colour space's transfer functions, [from] encoded to linear values and [to] back, with the
 * range its components are clamped to.
 */
class RangeMapper(val min: Double, val max: Double, val from: Converter, val to: Converter) {
    fun interface Converter {
        fun convert(value: Double): Double
    }
}
