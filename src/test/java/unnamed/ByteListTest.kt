/*
 * Exercises a byte list that has primitive accessors such as insertByte, getByte and removeByte
 * next to the boxed List methods, together with its sub-list views and iterators. Sub-lists write
 * through to their parent, and a sub-list of a sub-list writes through every level up to the root
 * list. Further cases check List equality and hashing against java.util.ArrayList, lexicographic
 * compareTo, index-check messages, and sorting and replaceAll through the boxed interfaces.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.function.UnaryOperator

class ByteListTest {
    /**
     * Shadows the standard listOf for Int varargs. Each value is truncated to a byte and appended
     * at the current end. Calls that pass Byte values still reach the standard function.
     */
    private fun listOf(vararg b: Int) = ByteArrayList().apply { b.forEach { insertByte(size, it.toByte()) } }

    @Test
    fun addGetSetRemoveAndSubListsWriteThrough() {
        // Trace: starting from [5, -2, 7], inserting 9 at index 1 gives [5, 9, -2, 7]. set returns
        // the old 9, and removing index 2 drops -2, leaving [5, 3, 7].
        val list = listOf(5, -2, 7)
        list.add(1, 9.toByte())
        assertEquals("[5, 9, -2, 7]", list.toString())
        assertEquals(9.toByte(), list.set(1, 3.toByte()))
        assertEquals(3.toByte(), list.get(1))
        assertEquals((-2).toByte(), list.removeAt(2))
        // sub covers [3, 7]. Inserting 8 at its front shifts the parent to [5, 8, 3, 7] and grows
        // sub to [8, 3, 7].
        val sub = list.subList(1, 3) as ByteArraySubList
        sub.insertByte(0, 8)
        assertEquals("[5, 8, 3, 7]", list.toString())
        val inner = sub.subList(1, 3) as SubListView
        // inner covers [3, 7] of sub, and removing its index 1 deletes 7 from all three levels.
        assertEquals(7.toByte(), inner.removeByte(1))
        assertEquals("[3]", inner.toString())
        assertEquals("[8, 3]", sub.toString())
        assertEquals("[5, 8, 3]", list.toString())
        // The view covers [8, 3], and its sub-list covers [3]. setByte returns the replaced 3 and
        // writes 4 into the root.
        val view = RandomAccessSubList(list, 1, 3).subList(1, 2)
        assertEquals(3.toByte(), view.setByte(0, 4))
        assertEquals("[5, 8, 4]", list.toString())
        assertTrue(list.addAll(listOf(1, 1)))
        // After appending two 1s the list is [5, 8, 4, 1, 1], so the last 1 is at index 4.
        assertEquals(4, list.lastIndexOf(1.toByte()))
        list.clear()
        assertEquals(0, list.size)
    }

    @Test
    fun iteratorsChangeTheListInPlace() {
        val list = listOf(1, 2, 3, 4)
        val it = list.listIterator(1)
        assertEquals(2.toByte(), it.nextByte())
        // set replaces the last returned byte, 2. add then inserts 25 before the cursor, so the
        // next byte is 3, which remove deletes, leaving [1, 20, 25, 4].
        it.set(20.toByte())
        it.add(25.toByte())
        assertEquals(3.toByte(), it.nextByte())
        it.remove()
        assertEquals("[1, 20, 25, 4]", list.toString())
        // After the remove the cursor sits just after 25, so stepping back returns it.
        assertEquals(25.toByte(), it.previousByte())
        // A cursor at the end has nothing left to return.
        assertThrows(NoSuchElementException::class.java) { list.listIterator(4).nextByte() }

        // A sub-list of a plain (not random-access) sub-list walks its parent's iterator within its bounds.
        val outer = ByteSubList(list, 1, 4)
        // inner covers [25, 4] of the root through two levels of plain sub-lists.
        val inner = outer.subList(1, 3) as ByteSubList
        val bounded = inner.listIterator(0)
        assertTrue(bounded is BoundedByteIterator)
        assertEquals(25.toByte(), bounded.nextByte())
        // Iterator indices are relative to the inner sub-list, not to the root.
        assertEquals(1, bounded.nextIndex())
        assertEquals(4.toByte(), bounded.nextByte())
        assertEquals(false, bounded.hasNext())
        assertEquals(listOf(25, 4), inner)
    }

    @Test
    fun equalityOrderHashAndIndexChecksFollowListRules() {
        val a = listOf(1, 2)
        assertEquals(a, java.util.ArrayList(listOf(1.toByte(), 2.toByte())))
        // The hash follows List.hashCode with each byte hashing to its value: 31 * (31 * 1 + 1) +
        // 2 = 994.
        assertEquals(994, a.hashCode())
        assertEquals(java.util.ArrayList(listOf(1.toByte(), 2.toByte())).hashCode(), a.hashCode())
        // A proper prefix compares as smaller. Otherwise the first differing byte decides, and 2 >
        // -1.
        assertEquals(-1, a.compareTo(listOf(1, 2, 3)))
        assertTrue(a.compareTo(listOf(1, -1)) > 0)
        assertEquals(0, a.compareTo(listOf(1, 2)))
        val negative = assertThrows(IndexOutOfBoundsException::class.java) { a.getByte(-1) }
        assertEquals("Index (-1) is negative", negative.message)
        val past = assertThrows(IndexOutOfBoundsException::class.java) { a.getByte(2) }
        assertEquals("Index (2) is greater than or equal to list size (2)", past.message)
        // Inserting at an index equal to size appends, giving [1, 2, 3]. The next range then lies
        // within the size, so only its reversed order is at fault.
        a.insertByte(2, 3)
        val range = assertThrows(IllegalArgumentException::class.java) { a.subList(2, 1) }
        assertEquals("Start index (2) is greater than end index (1)", range.message)
        // A non-Byte argument is cast rather than answered with -1.
        assertThrows(ClassCastException::class.java) { a.indexOf("1") }
    }

    @Test
    fun sortAndReplaceAllRewriteEveryByte() {
        val list = listOf(3, -1, 2, 0)
        // A null comparator sorts by natural byte order.
        java.util.Collections.sort(list as MutableList<Byte>, null)
        assertEquals("[-1, 0, 2, 3]", list.toString())
        java.util.Collections.sort(list as MutableList<Byte>) { x, y -> y.compareTo(x) }
        assertEquals("[3, 2, 0, -1]", list.toString())
        list.sortBytes { x, y -> (x % 2) - (y % 2) }
        // The comparator groups by x % 2, which is -1 for -1, 0 for the even bytes and 1 for 3. It
        // leaves ties open, so only the contents are compared, as a set.
        assertEquals(listOf(-1, 2, 0, 3).toSet(), list.toSet())
        list.replaceAll(UnaryOperator<Any?> { ((it as Byte) * 2).toByte() })
        assertEquals(4, list.size)
        // Each byte doubles: -1, 0, 2 and 3 become -2, 0, 4 and 6.
        assertTrue(list.containsAll(listOf(-2, 4, 0, 6)))
    }
}
