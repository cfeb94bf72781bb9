package unnamed

import androidx.collection.ScatterSet

/** The elements of a ScatterSet as a Java set; removal through its iterator needs a MutableScatterSet. */
class ElementsView(@JvmField val backingSet: ScatterSet<Any?>) : AbstractSet<Any?>() {
    override val size: Int
        get() = backingSet.size

    override fun iterator(): MutableIterator<Any?> = IndexedIterator(this)
}
