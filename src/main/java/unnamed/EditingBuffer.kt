package unnamed

/**
 * The text being edited with its selection and composing region (-1 when there is none), to which
 * edit commands apply.
 */
class EditingBuffer(text: String, selection: Long) {
    val gapBuffer = StringBuilder(text)
    var selectionStart = TextRangeUtil.start(selection)
        private set
    var selectionEnd = TextRangeUtil.end(selection)
        private set
    var compositionStart = -1
    var compositionEnd = -1

    /** Replaces [start] until [end] with [text]; the cursor lands after it and the composing region ends. */
    fun replace(start: Int, end: Int, text: String) {
        val from = minOf(start, end)
        gapBuffer.replace(from, maxOf(start, end), text)
        selectionStart = from + text.length
        selectionEnd = selectionStart
        compositionStart = -1
        compositionEnd = -1
    }

    fun setSelection(start: Int, end: Int) {
        if (start !in 0..gapBuffer.length || end !in 0..gapBuffer.length) {
            throw IndexOutOfBoundsException("selection ($start, $end) is out of bounds of [0, ${gapBuffer.length}]")
        }
        selectionStart = start
        selectionEnd = end
    }
}
