package unnamed

/** A layout that keeps an anchor in place while its view tree scrolls. */
interface ScrollAnchoredLayout {
    fun updateAnchor()
}
