/*
 * Tests a read-only entry set built over a fixed array of key-value entries plus a count of how
 * many of them belong to it. The small map subclass builds that set and returns it as its entries
 * view. One test checks size, iteration order, array copying and refused changes, and the other
 * checks membership and how an entry compares with a standard map entry.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.AbstractMap.SimpleEntry

class ImmutableEntrySetTest {
    private class TwoEntryMap : ImmutableMapBase() {
        // The third slot lies past entryCount and is not content.
        val set = ImmutableEntrySet(this, arrayOf(KeyValueEntry("a", 1), KeyValueEntry("b", null), KeyValueEntry("c", 3)), 2)
        /**
         * The unchecked cast lets the read-only set serve as the map's mutable entries property.
         */
        override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = set as MutableSet<MutableMap.MutableEntry<Any?, Any?>>
    }

    @Test
    fun entrySetIsReadOnlyViewOfItsFirstEntries() {
        val set = TwoEntryMap().set
        assertEquals(2, set.size)
        assertEquals(listOf("a->1", "b->null"), set.map { it.toString() })
        val copy = arrayOfNulls<Any>(3)
        // copyIntoArray returns 2 and fills only slots 0 and 1, so slot 2 of the three-slot target
        // stays null.
        assertEquals(2, set.copyIntoArray(copy))
        assertArrayEquals(arrayOf<Any?>(KeyValueEntry("a", 1), KeyValueEntry("b", null), null), copy)
        assertThrows(UnsupportedOperationException::class.java) { set.iterator().apply { next() }.remove() }
        assertThrows(UnsupportedOperationException::class.java) { set.add(KeyValueEntry("d", 4)) }
    }

    @Test
    fun containsMatchesKeyAndNonNullValue() {
        val set = TwoEntryMap().set
        assertTrue(set.contains(SimpleEntry("a", 1)))
        assertFalse(set.contains(SimpleEntry("a", 2)))
        // The entry for b does hold a null value, yet contains rejects it even with a matching
        // null, so only entries with non-null values can be found.
        assertFalse(set.contains(SimpleEntry("b", null)))
        // c lies beyond the count of 2, so it is not found although it is in the backing array.
        assertFalse(set.contains(SimpleEntry("c", 3)))
        assertFalse(set.contains("a"))
        assertEquals(KeyValueEntry("a", 1), SimpleEntry("a", 1))
        assertEquals(SimpleEntry("a", 1).hashCode(), KeyValueEntry("a", 1).hashCode())
        assertThrows(UnsupportedOperationException::class.java) { KeyValueEntry("a", 1).setValue(2) }
    }
}
