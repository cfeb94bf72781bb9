package unnamed

public class RippleConfiguration {
    /**
     * Always the chart's default color, because no constructor sets it.
     */
    public val color: Long = ChartStyle.defaultColor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The ripple alpha is never set, so only the color is compared
        return other is RippleConfiguration &&
            color == other.color
    }

    /**
     * Depends only on color, as equals does, so equal configurations hash alike.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result
        return result
    }

    override fun toString() = "RippleConfiguration(color=${ChartStyle.colorString(color)}, rippleAlpha=null)"
}
