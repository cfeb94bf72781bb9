package unnamed

/** An offset as two floats, which MappingFunction converts to and from a PackedOffset. */
class Vector2(@JvmField val x: Float, @JvmField val y: Float)
