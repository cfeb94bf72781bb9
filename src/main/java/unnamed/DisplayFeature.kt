package unnamed

/** A physical feature of a display, such as a fold or a hinge, listed in a WindowLayoutInfo. */
interface DisplayFeature
