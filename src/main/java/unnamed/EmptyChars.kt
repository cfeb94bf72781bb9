package unnamed

/** Glide's shared helpers. */
object EmptyChars {
    /** The buffer that SHA-256 keys are written into as hex. */
    @JvmField
    val chars = CharArray(64)

    /** A copy that can be walked while the original changes. */
    @JvmStatic
    fun toList(items: Collection<*>): ArrayList<Any?> = ArrayList(items)
}
