package unnamed

/**
 * The text of a text field, compared and printed as its string.
 */
class EditableText(val text: String) {
    override fun equals(other: Any?): Boolean = other is EditableText && text == other.text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text
}
