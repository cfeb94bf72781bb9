package unnamed

/** A length in dp, as FunctionDispatcher's converters turn it into a one-value vector and back. */
class DpLength(@JvmField val value: Float)
