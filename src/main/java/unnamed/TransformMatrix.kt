package unnamed

/** A 4x4 transform as 16 floats, column-major. */
class TransformMatrix(@JvmField val matrix: FloatArray)
