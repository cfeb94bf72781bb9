package unnamed

/** The factory of the Number adapter, reading numbers with the given policy. */
class NumberAdapterFactory(@JvmField val policy: ToNumberPolicy, @JvmField val kind: Int)
