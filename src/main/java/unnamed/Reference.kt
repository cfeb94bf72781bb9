package unnamed

/** Where a dragged annotation now is on the screen, in pixels. */
class Reference(val x: Double, val y: Double)
