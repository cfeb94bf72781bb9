package unnamed

object CursorUpdater {

    /**
     * Reports the cursor rectangle, in root coordinates, to the input session if it is still
     * the current one.
     */
    @JvmStatic
    fun updateCursor(
        textFieldValue: TextFieldValue,
        layoutResult: TextMeasureDelegate,
        multiParagraph: TextLayout,
        autofillNode: AutofillNode,
        layoutCoordinates: InputSession,
        textFieldSelectionState: Boolean,
        offsetMapping: FocusRequesterHolder,  // Index mapping of original text to transformed text.
    ) {
        // Only a focused field reports its cursor rectangle.
        if (!textFieldSelectionState) return

        // The cursor sits at the larger end of the selection, mapped into transformed-text
        // indices.
        var croppedIndex = offsetMapping.originalToTransformed(TextRangeUtil.max(textFieldValue.selection))
        // Past the end of the text the box of the last character is used; an empty text gets a
        // default-sized box.
        val cursorRect: BoundsRect = if (croppedIndex < multiParagraph.input.text.content.length) {
            // For example, with text length 5 and index 5, the box of the character at index 4 is
            // used.
            multiParagraph.getBoundingBox(croppedIndex)
        } else if (croppedIndex != 0) {
            croppedIndex--
            multiParagraph.getBoundingBox(croppedIndex)
        } else {
            val defaultSize = DefaultTextMeasure.computeDefaultSize(
                layoutResult.textStyle,
                layoutResult.density,
                layoutResult.fontResolver,
            )
            BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
        }

        // Offsets and sizes are two floats packed into a long.
        val globalBoundingBox = run {
            // The left value goes in the high 32 bits and the top value in the low 32 bits; the
            // results are unpacked the same way.
            val normalizedOffset = (cursorRect.left.toRawBits().toLong() shl 32) or
                    (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
            val animationRect = autofillNode.localToRoot(normalizedOffset)
            val x = Float.fromBits((animationRect shr 32).toInt())
            val y = Float.fromBits((animationRect and 0xffffffffL).toInt())
            val topLeft = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
            val width = cursorRect.right - cursorRect.left
            val height = cursorRect.bottom - cursorRect.top
            val vSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            RectBuilder.fromOffsetAndSize(topLeft, vSize)
        }
        // Only the still-current session reports, so a replaced session cannot push a stale
        // rectangle.
        if ((layoutCoordinates.inputService.currentSession.get() as InputSession?) == layoutCoordinates) {
            layoutCoordinates.platformService.notifyFocusedRect(globalBoundingBox)
        }
    }
}
