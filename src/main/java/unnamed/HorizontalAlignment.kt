package unnamed

/** Places content of [size] horizontally within [space]. */
interface HorizontalAlignment {
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
}
