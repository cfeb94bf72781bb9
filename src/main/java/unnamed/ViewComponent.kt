package unnamed

/** A map plug-in that hears the map view's size. */
interface ViewComponent {
    fun onSizeChanged(width: Int, height: Int)
}
