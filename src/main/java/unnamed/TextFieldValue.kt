/*
 * Holds editor text plus a selection packed into a Long and an optional composition range, passing
 * both through CornerRadiusUtil.coerceRange with the text length when constructed. copy goes back
 * through the primary constructor, so a copied value is coerced again. equals, hashCode and
 * toString all read the stored, already coerced values rather than the constructor arguments.
 */
package unnamed

/**
 * Text together with its selection and an optional composition range, both coerced into
 * the bounds of the text.
 */
class TextFieldValue(
    val text: EditableText,
    selection: Long,
    composition: TextRangeUtil?,
) {
    constructor(
        text: String = "",
        selection: Long = TextRangeUtil.ZERO,
        composition: TextRangeUtil? = null
    ) : this(EditableText(text), selection, composition)

    val selection: Long =
        CornerRadiusUtil.coerceRange(text.text.length, selection)
    val composition: TextRangeUtil? =
        composition?.let { TextRangeUtil(CornerRadiusUtil.coerceRange(text.text.length, it.packedValue)) }

    fun copy(
        text: EditableText = this.text,
        selection: Long = this.selection,
        composition: TextRangeUtil? = this.composition,
    ): TextFieldValue {
        return TextFieldValue(text, selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is TextFieldValue ->
                TextRangeUtil.equalsRange(this.selection, other.selection) && this.composition == other.composition && this.text == other.text
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Combines text, selection and composition using the usual multiply-by-31 scheme; a null
        // composition contributes 0 to the hash.
        return text.hashCode().times(31).plus(selection.hashCode())
            .times(31).plus(composition?.packedValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=${TextRangeUtil.format(selection)}, composition=$composition)"
    }
}
