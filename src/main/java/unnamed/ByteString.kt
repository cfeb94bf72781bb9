package unnamed

/** An immutable run of bytes, with its UTF-8 text once that is known. */
class ByteString(@JvmField val data: ByteArray) {
    /** The text these bytes were encoded from, or null when they were not made from text. */
    @JvmField
    var text: String? = null

    companion object {
        /** The empty byte string. */
        @JvmField
        val DEFAULT = ByteString(ByteArray(0))
    }
}
