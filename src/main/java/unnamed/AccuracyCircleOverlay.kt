/*
 * Applies each animated double value to a circle shape, setting its radius and colors and
 * notifying the listener only while the overlay is visible.
 */
package unnamed

class AccuracyCircleOverlay(@JvmField val listener: AccuracyRadiusChangedListener) :
    AnimatedOverlay(AnimationEvaluators.doubleEvaluator) {
    @JvmField
    var fillColor = -16776961
    @JvmField
    var strokeColor = -16776961

    override fun onAnimationUpdate(fraction: Float, value: Any?) {
        val radius = (value as Number).toDouble()
        if (visible) {
            // Negative animated values clamp to zero, so -3.5 becomes 0f.
            val r = 0f.coerceAtLeast(radius.toFloat())
            shape?.setRadius(r)
            shape?.setColors(fillColor, strokeColor)
            listener.onRadiusChanged()
            return
        }
        shape?.setRadius(0f)
    }
}
