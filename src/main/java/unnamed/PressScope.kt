package unnamed

/**
 * The scope a press gesture's handler runs in, with the density of the pressed layout.
 */
interface PressScope : LayoutBase
