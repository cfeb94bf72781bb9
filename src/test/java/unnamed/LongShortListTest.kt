/*
 * Checks a long list and a short list that store primitives but also work as boxed MutableLists.
 * The tests cover positional add, set and remove, search, Collections.sort and the list's own
 * sort, and replaceAll. They also check that null elements and boxes of the wrong type are
 * refused.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Collections
import java.util.function.UnaryOperator

class LongShortListTest {
    /**
     * Both helpers append each value at index size through the primitive insert methods.
     */
    private fun longs(vararg v: Long) = BaseLongList().apply { v.forEach { addLong(size, it) } }
    private fun shorts(vararg v: Int) = ShortArrayList().apply { v.forEach { insertShort(size, it.toShort()) } }

    @Test
    fun longListAddsSetsRemovesSortsAndReplaces() {
        val list = longs(30, -5, 12)
        list.add(1, 7L)
        // After 7 goes in at index 1 the list is 30, 7, -5, 12, so index 2 holds -5.
        assertEquals(-5L, list.set(2, 40L))
        assertEquals(30L, list.removeAt(0))
        assertEquals(listOf(7L, 40L, 12L), list.toList())
        assertEquals(1, list.indexOf(40L))
        Collections.sort(list as MutableList<Long>, null)
        assertEquals(listOf(7L, 12L, 40L), list.toList())
        // Stable: equal keys (same last digit) keep their order.
        list.addLong(3, 2)
        Collections.sort(list as MutableList<Long>) { a, b -> (a % 10).compareTo(b % 10) }
        // Before sorting the list is 7, 12, 40, 2. Sorted by last digit it becomes 40 (0), 12 (2),
        // 2 (2), 7 (7).
        assertEquals(listOf(40L, 12L, 2L, 7L), list.toList())
        list.replaceAll(UnaryOperator<Any?> { (it as Long) + 1 })
        assertEquals(listOf(41L, 13L, 3L, 8L), list.toList())
        // sortInPlace takes a primitive comparator, and b.compareTo(a) orders the values from high
        // to low.
        list.sortInPlace { a, b -> b.compareTo(a) }
        assertEquals(listOf(41L, 13L, 8L, 3L), list.toList())
        list.add(50L)
        assertEquals(listOf(41L, 13L, 8L, 3L, 50L), list.toList())
        // A null cannot be stored as a primitive, so adding it throws NullPointerException.
        assertThrows(NullPointerException::class.java) { list.add(0, null) }
        // Searching with an Int box throws ClassCastException instead of returning -1.
        assertThrows(ClassCastException::class.java) { list.indexOf(1 as Any) }
    }

    @Test
    fun shortListAddsSetsRemovesSortsAndReplaces() {
        val list = shorts(3, -1, 2)
        list.add(0, 9.toShort())
        // After 9 goes in front the list is 9, 3, -1, 2, so index 2 holds -1.
        assertEquals((-1).toShort(), list.set(2, 5.toShort()))
        assertEquals(3.toShort(), list.removeAt(1))
        assertEquals(listOf<Short>(9, 5, 2), list.toList())
        Collections.sort(list as MutableList<Short>, null)
        assertEquals(listOf<Short>(2, 5, 9), list.toList())
        Collections.sort(list as MutableList<Short>) { a, b -> b.compareTo(a) }
        assertEquals(listOf<Short>(9, 5, 2), list.toList())
        list.replaceAll(UnaryOperator<Any?> { ((it as Short) * 2).toShort() })
        assertEquals(listOf<Short>(18, 10, 4), list.toList())
        assertEquals(2, list.lastIndexOf(4.toShort()))
        list.add(7.toShort())
        assertEquals(listOf<Short>(18, 10, 4, 7), list.toList())
        // A replacement function that returns null is refused with NullPointerException.
        assertThrows(NullPointerException::class.java) { list.replaceAll(UnaryOperator<Any?> { null }) }
    }
}
