@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet

/** Iterates an ElementsView, keeping the slot of the element last handed out so that remove() can drop it. */
class IndexedIterator(private val source: ElementsView) : MutableIterator<Any?> {
    @JvmField var currentIndex: Int = -1
    private val elements = iterator(ByteSequenceLambda(source, this))

    override fun hasNext(): Boolean = elements.hasNext()

    override fun next(): Any? = elements.next()

    override fun remove() {
        check(currentIndex != -1)
        (source.backingSet as MutableScatterSet<Any?>).remove(source.backingSet.elements[currentIndex])
        currentIndex = -1
    }
}
