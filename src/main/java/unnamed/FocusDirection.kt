package unnamed

/** A focus move: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. */
@JvmInline
value class FocusDirection(val value: Int)
