package unnamed

/** The drawn circle of an overlay, handed in by the location layer that renders it. */
interface OverlayShape {
    fun setRadius(radius: Float)

    fun setColors(fillColor: Int, strokeColor: Int)
}
