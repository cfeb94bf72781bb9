/*
 * Packs a start and an end index into one Long and reads them back; the class wraps such a Long
 * for equality, hashing and text, and the companion does the bit work.
 */
package unnamed

/**
 * A range of text packed in a Long: start in the upper 32 bits, end in the lower 32.
 */
class TextRangeUtil(val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is TextRangeUtil && packedValue == other.packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = format(packedValue)

    companion object {
        @JvmField
        val ZERO: Long = pack(0, 0)

        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = range.toInt()

        @JvmStatic
        fun equalsRange(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun format(range: Long): String = "TextRange(${start(range)}, ${end(range)})"
    }
}
