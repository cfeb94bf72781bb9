package unnamed

/**
 * The screen density that layout and gesture code scale by.
 */
interface LayoutBase {
    /** Pixels per density-independent pixel. */
    fun density(): Float
}
