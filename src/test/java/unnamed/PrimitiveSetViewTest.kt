/*
 * Tests PrimitiveSetView, a view of long keys built from a map plus an integer kind. Kinds 0 and 3
 * are paired with array-backed maps and kinds 1, 2, 4 and 5 with four hash tables. The with helper
 * fills hash tables by writing their keys array, containsNullKey and size directly. The views are
 * therefore tested without going through the tables' own insertion code.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.function.LongConsumer

class PrimitiveSetViewTest {
    private fun LongSpliterator.drain() = mutableListOf<Long>().also { out -> forEachRemaining(LongConsumer { out.add(it) }) }

    /**
     * Inserts by linear probing, with zero as the empty-slot marker, so key 0 is recorded through
     * containsNullKey instead of a slot. The capacity - 1 mask needs capacity to be a power of
     * two. Capacity must also exceed the count of nonzero keys, or the probe loop never finds a
     * free slot.
     */
    private fun <T : LongHashTable> T.with(vararg keys: Long): T = apply {
        for (k in keys) {
            if (k == 0L) containsNullKey = true
            else {
                var slot = HashUtils.mix(k) and capacity - 1
                // Infix and binds looser than +, so this is (slot + 1) and (capacity - 1). With
                // capacity 16, slot 15 becomes 16 and 15 = 0, wrapping to the start.
                while (this.keys[slot] != 0L) slot = slot + 1 and capacity - 1
                this.keys[slot] = k
            }
            size++
        }
    }

    @Test
    fun arrayMapKeyViewsShiftEntriesOnRemoval() {
        // The third argument limits the live entries to 3, so the view lists 4, 8 and 15 and never
        // the trailing 0.
        val doubles = LongDoubleArrayMap(longArrayOf(4, 8, 15, 0), doubleArrayOf(.4, .8, 1.5, 0.0), 3)
        val view = PrimitiveSetView(doubles, 0)
        assertEquals(listOf(4L, 8L, 15L), view.toList())
        assertTrue(view.removeLong(8))
        assertFalse(view.removeLong(8))
        // Removing key 8 at index 1 shifts the later entry down, so 15's value 1.5 now sits at
        // index 1.
        assertEquals(1.5, doubles.values[1], 0.0)
        assertEquals(listOf(4L, 15L), view.longSpliterator().drain())

        val objects = LongObjectArrayMap(longArrayOf(1, 2, 3), arrayOf<Any?>("a", "b", "c"), 3)
        val objectView = PrimitiveSetView(objects, 3)
        assertTrue(objectView.removeLong(1))
        // Removal shifts the remaining values left and nulls the freed last slot.
        assertEquals(listOf("b", "c", null), objects.values.toList())
        val split = objectView.longSpliterator()
        // trySplit hands the first part, key 2, to the returned spliterator; the original keeps
        // key 3.
        assertEquals(listOf(2L), (split.trySplit() as LongSpliterator).drain())
        assertEquals(listOf(3L), split.drain())
        objectView.clear()
        assertTrue(objectView.isEmpty())
    }

    @Test
    fun hashTableKeyViewsFindIterateAndRemoveEveryKey() {
        for ((kind, table) in listOf(1 to LongHashTable(16), 2 to LongKeyHashTable(16), 4 to LongHashStore(16), 5 to LongHashIndex(16))) {
            // Keys 5 and the ones after it crowd a probe chain, so removal must close the gap.
            val keys = (1L..9L).map { it * 5 } + 0L
            // Ten keys in a table of 16 slots leave room for the probe loop in with to finish.
            table.with(*keys.toLongArray())
            val view = PrimitiveSetView(table, kind)
            assertEquals(keys.toSet(), view.toSet())
            // The zero key, held outside the slots, is the first one the iterator yields.
            assertEquals(0L, view.longIterator().nextLong())
            assertTrue(view.contains(0L))
            assertTrue(view.removeLong(0))
            assertFalse(view.contains(0L))
            // Removes 5, 15, 25, 35 and 45, leaving only the even multiples of 5.
            for (k in keys.filter { it % 10 == 5L }) assertTrue(view.removeLong(k))
            assertFalse(view.removeLong(5))
            assertEquals(setOf(10L, 20L, 30L, 40L), view.toSet())
            assertTrue(view.all { table.containsKey(it as Long) })
            assertEquals(setOf(10L, 20L, 30L, 40L), view.longSpliterator().drain().toSet())
            val each = mutableSetOf<Long>()
            view.forEach(LongConsumer { each.add(it) })
            assertEquals(4, each.size)
            view.clear()
            assertEquals(0, view.size)
            assertNull(view.iterator().takeIf { it.hasNext() })
        }
    }
}
