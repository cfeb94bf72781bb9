package unnamed

/** An entry of two strings, a key and its value. */
class StringPairEntry(val key: String, val value: String)
