/*
 * Tests primitive long sets. An array-backed set drops duplicates, removes by value, clones,
 * serializes and splits its spliterator into front and back parts. A set view over a linked set
 * walks entries by their next links, removes and clears through to the linked set, and refuses
 * adds.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Spliterator

class LongSetsTest {
    /**
     * drain gathers every value left in a spliterator, in order, so it can be compared with a
     * list.
     */
    private fun LongSpliterator.drain(): List<Long> = mutableListOf<Long>().also { out -> forEachRemaining(java.util.function.LongConsumer { out.add(it) }) }

    @Test
    fun arraySetAddsRemovesSplitsClonesAndSerializes() {
        val set = LongArraySet()
        // 5 is given twice but stored once, which gives a size of 4.
        for (v in longArrayOf(5, 9, 5, -1, 7)) set.add(v)
        assertEquals(4, set.size)
        assertTrue(set.removeLong(9))
        assertFalse(set.removeLong(9))
        assertTrue(set.remove(7L))
        // The values that remain keep their insertion order.
        assertEquals(listOf(5L, -1L), set.toList())

        val clone = set.clone() as LongArraySet
        // The clone does not share storage with the original, so adding 3 to the clone leaves set
        // unchanged.
        clone.add(3)
        assertFalse(set.contains(3L))
        val copy = ObjectInputStream(ByteArrayInputStream(ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(clone) }.toByteArray())).readObject() as LongArraySet
        assertEquals(listOf(5L, -1L, 3L), copy.toList())
        assertEquals(3, copy.elements.size)
        assertEquals(listOf(5L, -1L, 3L), LongArraySet(copy).toList())

        val whole = copy.longSpliterator()
        assertTrue(whole.hasCharacteristics(Spliterator.SIZED or Spliterator.SUBSIZED))
        // Splitting hands the front half of the remaining values, rounded down, to the new
        // spliterator: of 3 values the front gets 1 and 2 stay.
        val front = whole.trySplit() as LongSpliterator
        assertEquals(listOf(5L), front.drain())
        assertEquals(listOf(-1L, 3L), whole.drain())
    }

    @Test
    fun spliteratorSplitsOnlyWhenBothHalvesHoldValues() {
        val one = LongArraySet(longArrayOf(4)).longSpliterator()
        // A single value cannot fill two non-empty halves, so trySplit returns null.
        assertNull(one.trySplit())
        val four = LongArraySet(longArrayOf(1, 2, 3, 4)).longSpliterator()
        assertTrue(four.tryAdvance(java.util.function.LongConsumer { assertEquals(1L, it) }))
        assertEquals(3, four.estimateSize())
        // After one advance 3 values remain, so the front part gets 3 / 2 = 1 value, namely 2.
        assertEquals(listOf(2L), (four.trySplit() as LongSpliterator).drain())
        assertEquals(listOf(3L, 4L), four.drain())
        assertFalse(four.tryAdvance(java.util.function.LongConsumer { }))
    }

    @Test
    fun linkedSetViewFollowsLinksAndWritesThrough() {
        // Entries 30 -> 10 -> 20, linked out of array order.
        val linked = LinkedLongSet(longArrayOf(10, 20, 30), longArrayOf(1, 0, 0), 2, 3)
        val view = LongSetView(linked)
        assertNull(view.comparator())
        assertEquals(listOf(30L, 10L, 20L), view.toList())
        assertTrue(view.contains(10L))
        // Removing 10 unlinks it, so the walk goes from 30 straight to 20, and a second removal
        // finds nothing.
        assertTrue(view.removeLong(10))
        assertFalse(view.removeLong(10))
        assertEquals(listOf(30L, 20L), mutableListOf<Long>().also { out -> view.forEach(java.util.function.LongConsumer { out.add(it) }) })
        assertEquals(listOf(30L, 20L), view.longSpliterator().drain())
        assertTrue(view.removeLong(30))
        assertEquals(listOf(20L), view.toList())
        view.clear()
        // clear on the view empties the linked set it wraps.
        assertEquals(0, linked.count)
        assertThrows(UnsupportedOperationException::class.java) { view.add(1L) }
    }
}
