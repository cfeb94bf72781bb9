package unnamed

/** The vector that stands for an unspecified offset. */
object VectorDefaults {
    @JvmField val unspecified = Vector2(Float.NaN, Float.NaN)
}
