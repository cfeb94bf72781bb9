package unnamed

/** Gives the next value of a generated sequence, or null at its end. */
typealias ValueGenerator = () -> Any?
