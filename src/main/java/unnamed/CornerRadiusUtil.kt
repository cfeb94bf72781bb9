package unnamed

object CornerRadiusUtil {
    /** The packed text [range] with both ends coerced into 0..[length]. */
    @JvmStatic
    fun coerceRange(length: Int, range: Long): Long {
        val start = TextRangeUtil.start(range).coerceIn(0, length)
        val end = TextRangeUtil.end(range).coerceIn(0, length)
        return TextRangeUtil.pack(start, end)
    }
}
