/*
 * Finds the cursor rectangle for the start of the current selection and asks the reveal requester
 * to bring it into view.
 */
package unnamed

suspend fun CursorRevealLambda(
    bringIntoViewRequester: AlignmentSpec,
    value: EditorValue,
    state: StateHolder,
    selectable: LayoutResultHolder,
    offsetMapping: FocusRequesterHolder,
) {
    val textDelegate = state.params
    val layoutResult = selectable.layoutResult
    // The selection start is an offset in the original text, but the layout holds transformed
    // text, so the offset is mapped first.
    val index = offsetMapping.originalToTransformed(TextRangeOps.getStart(value.selection))
    val length: Int = layoutResult.layoutInput.text.plainText.length
    val rect: FocusRect
    if (index < length) {
        rect = layoutResult.getCursorRect(index)
    } else if (index != 0) {
        rect = layoutResult.getCursorRect(index - 1)
    } else {
        // Nothing to measure: use a 1-wide rect whose height is the low 32 bits of the default size
        val size = DefaultTextSizer.computeDefaultSize(
            textDelegate.textStyle,
            textDelegate.density,
            textDelegate.fontResolver,
        )
        rect = FocusRect(0.0f, 0.0f, 1.0f, (size and 4294967295L).toInt().toFloat())
    }
    (bringIntoViewRequester as RevealRequesterImpl).bringIntoView(rect)
}
