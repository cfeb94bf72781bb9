/*
 * Tests small collection building blocks. These are a collection built on a supplied iterator, an
 * int iterator over an indexed source and a read-only singleton int set. They also include map
 * entries that read and write their backing arrays by slot, and a spliterator over a map's slots.
 * Entries and the spliterator hold a table and an index rather than copied values, so writes
 * through an entry land in the arrays, and the tests read them back there.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.AbstractMap.SimpleEntry
import java.util.Spliterator
import java.util.function.Consumer

class CollectionPiecesTest {
    @Test
    fun iteratorCollectionPrintsItsElementsAndItself() {
        val items = mutableListOf<Any?>("a", null)
        val collection = object : AbstractIteratorCollection() {
            override fun iteratorImpl(): MutableIterator<Any?> = items.iterator()
            override val size: Int get() = items.size
        }
        items.add(collection)
        // Elements are joined in braces, and the collection printed inside itself shows as "(this
        // collection)" instead of recursing.
        assertEquals("{a, null, (this collection)}", collection.toString())
        assertEquals(3, collection.iterator().asSequence().count())
    }

    @Test
    fun intIteratorReadsTheListByPosition() {
        val values = intArrayOf(4, 8, 15)
        var size = 2
        val it = CollectionIntIterator(object : IndexedList {
            override fun size() = size
            override fun intAt(index: Int) = values[index]
        })
        assertEquals(listOf(4, 8), it.asSequence().toList())
        // The size is read at each hasNext, so growing the source lets iteration continue past
        // where it stopped.
        size = 3
        assertTrue(it.hasNext())
        assertEquals(15, it.nextInt())
    }

    @Test
    fun singletonIntSetHoldsOneValueAndRefusesChanges() {
        val set = SingletonIntSet(7)
        assertTrue(set.contains(7))
        assertFalse(set.contains(8))
        assertEquals(listOf(7), set.toList())
        // clone returns the same instance.
        assertSame(set, set.clone())
        val split = set.intSpliterator()
        // A single element cannot be split, so the spliterator yields it once and then reports
        // nothing left.
        assertNull(split.trySplit())
        assertTrue(split.tryAdvance(java.util.function.IntConsumer { assertEquals(7, it) }))
        assertFalse(split.tryAdvance(java.util.function.IntConsumer { }))
        assertThrows(UnsupportedOperationException::class.java) { set.addValue(7) }
        assertThrows(UnsupportedOperationException::class.java) { set.removeIf(java.util.function.IntPredicate { false }) }
        assertThrows(UnsupportedOperationException::class.java) { set.retainAll(listOf(7)) }
    }

    @Test
    fun slotEntriesReadAndWriteTheirTables() {
        val key = Any()
        val table = ObjectIntTable(arrayOf(null, key), intArrayOf(0, 5))
        val entry = IntMapEntry(table, 1)
        assertEquals(5, entry.setValue(6))
        assertEquals(6, table.values[1])
        // The hash is the key's identity hash XOR the value. For a plain object that matches the
        // Map.Entry hash, which is why equality with SimpleEntry holds.
        assertEquals(System.identityHashCode(key) xor 6, entry.hashCode())
        assertTrue(entry == SimpleEntry(key, 6))
        assertFalse(entry == SimpleEntry(Any(), 6))

        val map = LongArrays(longArrayOf(3, 4), longArrayOf(30, 40), 2)
        val longEntry = LongArrayEntry(map, 1)
        assertEquals(40L, longEntry.setValue(41L))
        assertEquals("4=>41", longEntry.toString())
        assertEquals(4L.hashCode() xor 41L.hashCode(), longEntry.hashCode())
        assertTrue(longEntry == SimpleEntry(4L, 41L))
        // The other entry's key and value are cast to Long, so Int-boxed values throw instead of
        // comparing unequal.
        assertThrows(ClassCastException::class.java) { longEntry == SimpleEntry(4, 41) }
    }

    @Test
    fun entrySpliteratorSplitsTheMapRange() {
        val map = LongArrays(longArrayOf(1, 2, 3, 4, 0), longArrayOf(10, 20, 30, 40, 0), 3)
        val all = IndexedSpliterator(map)
        // The size changes after construction, and the split and the estimates follow 4, so the
        // range end is taken from the map when it is used.
        map.size = 4
        assertEquals(Spliterator.SIZED or Spliterator.DISTINCT, all.characteristics())
        // Splitting slots 0 to 4 gives the front part slots 0 and 1, and the remainder loses
        // SIZED.
        val front = all.trySplit() as IndexedSpliterator
        assertEquals(Spliterator.DISTINCT, all.characteristics())
        val seen = mutableListOf<String>()
        front.forEachRemaining(Consumer<Any?> { seen.add(it.toString()) })
        assertTrue(all.tryAdvance(Consumer<Any?> { seen.add(it.toString()) }))
        assertEquals(listOf("1=>10", "2=>20", "3=>30"), seen)
        // After the third entry, one slot, holding key 4, remains.
        assertEquals(1, all.estimateSize())
    }
}
