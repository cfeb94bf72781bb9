package unnamed

import kotlinx.serialization.Serializable

/** The serial shape of a SparseArray: its keys and the values at them, in the same order. */
@Serializable
class ElementList<T>(val keys: List<Int>, val values: List<T>)
