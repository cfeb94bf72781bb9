/*
 * Tests MapEntries and ElementsView, collection views over androidx MutableScatterMap and
 * MutableScatterSet. The map view must yield one entry per live key after a removal and print each
 * entry as key->value. Removing through the set view's iterator must change the underlying set.
 */
package unnamed

import androidx.collection.mutableScatterMapOf
import androidx.collection.mutableScatterSetOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ScatterViewsTest {
    @Test
    fun mapEntriesYieldEveryOccupiedSlot() {
        val map = mutableScatterMapOf<Any?, Any?>()
        for (i in 0 until 20) map[i] = "v$i"
        // After removing key 3 the view must report 19 entries and never produce key 3.
        map.remove(3)
        val entries = MapEntries(map)
        assertEquals(19, entries.size)
        assertEquals((0 until 20).filter { it != 3 }.associateWith { "v$it" }, entries.associate { it.key to it.value })
        assertEquals("5->v5", entries.first { it.key == 5 }.toString())
    }

    @Test
    fun elementsViewIteratesAndRemovesThroughTheSet() {
        val set = mutableScatterSetOf<Any?>("a", "b", "c")
        val view = ElementsView(set)
        assertEquals(setOf("a", "b", "c"), view.toSet())
        val it = view.iterator()
        while (it.hasNext()) if (it.next() == "b") it.remove()
        assertFalse("b" in set)
        assertEquals(2, set.size)
        // A view over an empty set iterates nothing.
        assertEquals(0, ElementsView(mutableScatterSetOf()).count())
    }
}
