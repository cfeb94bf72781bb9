package unnamed

/**
 * Replaces the currently composing text, or the current selection if there is no composing
 * region, and then moves the cursor.
 *
 * @param text the text to replace the current composition with.
 * @param newCursorPosition cursor position to be set relative to the committed text. Note that
 * the committed text may or may not be the same length as the composition.
 *
 * If > 0, the cursor will be moved (newCursorPosition - 1) characters after the end of the text.
 *
 * If <= 0, the cursor will be moved -newCursorPosition characters before the start of the text.
 *
 * This cursor position is then coerced to [0, buffer length].
 */
class CommitTextCommand(val text: EditableText, val newCursorPosition: Int) : EditCommand {

    constructor(text: String, newCursorPosition: Int) : this(EditableText(text), newCursorPosition)

    override fun applyTo(buffer: EditingBuffer) {

        // A compositionStart of -1 means there is no composing region, so the selection is
        // replaced instead.
        val start = buffer.compositionStart
        if (start != -1) {
            buffer.replace(start, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(
                buffer.selectionStart,
                buffer.selectionEnd,
                text.text
            )
        }

        val selStart = buffer.selectionStart
        val selEnd = buffer.selectionEnd
        // A collapsed selection after the replace is taken as the end of the committed text. A
        // non-collapsed one gives -1.
        val firstArgument = if (selStart == selEnd) selEnd else -1
        // Example: with "abc" ending at 5, a position of 2 gives 6, one past the end. A position
        // of 0 gives 5 - 3 = 2, the start of the text.
        val secondArgument = if (newCursorPosition > 0) {
            newCursorPosition - 1
        } else {
            newCursorPosition - text.text.length
        }
        // Large offsets in either direction pin the cursor to the buffer's start or end.
        val newCursor = (secondArgument + firstArgument).coerceIn(0, buffer.gapBuffer.length)
        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        // Only the string content of text is compared and hashed, not the EditableText instance.
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
