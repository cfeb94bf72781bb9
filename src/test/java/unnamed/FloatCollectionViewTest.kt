/*
 * Tests a float-valued view over ObjectFloatHashMap that reads, iterates, removes and clears
 * through the backing map rather than a copy. The fixture fills the map's arrays by hand: keys in
 * slots 1 and 6 with their values, plus a null-key value at index 8 flagged by containsNullKey,
 * and size set to 3 to match.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FloatCollectionViewTest {
    private fun map(): ObjectFloatHashMap = ObjectFloatHashMap(8).apply {
        keys[1] = "a"; values[1] = 1.5f
        keys[6] = "b"; values[6] = 2f
        containsNullKey = true; values[8] = 3f
        size = 3
    }

    @Test
    fun valuesViewReadsAndRemovesThroughTheMap() {
        val backing = map()
        val view = FloatCollectionView(backing)
        // The expected order puts the null-key value first, then the filled slots from high index
        // to low: 3.0, then slot 6, then slot 1.
        assertEquals("{3.0, 2.0, 1.5}", view.toString())
        assertEquals(3, view.spliterator().estimateSize())
        val reversed = mutableListOf<Float>()
        // forEachReverse is expected to yield the same order that toString prints.
        view.forEachReverse { reversed.add(it) }
        assertEquals(listOf(3f, 2f, 1.5f), reversed)
        assertTrue(view.contains(2f))
        // Removing a value clears its key in the map as well (slot 6 becomes null), and a second
        // removal of the same value finds nothing.
        assertTrue(view.removeFloat(2f))
        assertFalse(view.removeFloat(2f))
        assertEquals(null, backing.keys[6])
        assertEquals(2, view.size)
        // The view has no way to add a value without a key, so add is expected to throw.
        assertThrows(UnsupportedOperationException::class.java) { view.add(1f as Any) }
        view.clear()
        assertEquals(0, backing.size)
        assertEquals("{}", view.toString())
    }

    @Test
    fun bulkOperationsTakeTheFloatPathForFloatValues() {
        val view = FloatCollectionView(map())
        // Nulling slot 1 and setting size 2 leaves the values 3.0 and 2.0. retainAll therefore
        // drops 1.5 and reports a change, and removeAll then empties the view.
        val other = FloatCollectionView(map().apply { keys[1] = null; size = 2 })
        assertTrue(view.containsAll(other))
        assertTrue(view.retainAll(other))
        assertEquals("{3.0, 2.0}", view.toString())
        assertTrue(view.removeAll(other))
        assertTrue(view.isEmpty())
        // A plain list holding a value the view lacks makes containsAll false.
        assertFalse(view.containsAll(listOf(9f)))
    }
}
