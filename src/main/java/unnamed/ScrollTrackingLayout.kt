package unnamed

/** A layout that follows the scrolling of its view tree. */
interface ScrollTrackingLayout {
    fun onViewportScrolled()
}
