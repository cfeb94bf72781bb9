package unnamed

internal data class VerticalScrollLayoutModifier(
    private val scrollerPosition: LazyState,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> Any?
) : MeasureModifier {

    // Measures the content with unbounded height and clamps the layout height to the incoming max height.
    override fun MeasureScope.measure(measurable: ConstraintMeasurable, constraints: Constraints): MeasureResult =
        with(measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))) {
            val layoutWidth = width
            // Content is measured with unbounded height, so it may be taller than this; the layout
            // keeps only the visible height and placement gets that clamped value.
            val layoutHeight = height.coerceAtMost(constraints.maxHeight)

            layout(layoutWidth, layoutHeight, VerticalScrollPlacement(this@VerticalScrollLayoutModifier, this, layoutHeight))
        }
}
