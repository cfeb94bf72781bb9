package unnamed

/** Bounds checks shared by the byte helpers. */
object FocusTraversal {
    /** Throws unless [offset] and [count] select a range inside an array of [size] elements. */
    @JvmStatic
    fun checkRange(size: Int, offset: Int, count: Int) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
