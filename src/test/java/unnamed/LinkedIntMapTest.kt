/*
 * Checks a linked int-keyed map that keeps insertion order and offers a sorted-map face whose
 * first and last keys follow that order; it also compares equality with standard maps and checks
 * that range views are refused.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LinkedIntMapTest {
    @Test
    fun sortedFaceReportsFirstAndLastInInsertionOrder() {
        val map = LinkedInt2ObjectMap()
        assertThrows(NoSuchElementException::class.java) { map.firstKey() }
        for (k in intArrayOf(9, 2, 5, 7, 1)) map.put(k, "v$k")
        map.remove(9)
        map.remove(1)
        assertEquals(2, map.firstKey())
        assertEquals(7, map.lastKey())
        assertEquals("{2=>v2, 5=>v5, 7=>v7}", map.toString())
        assertEquals(listOf(2, 5, 7), (map as Map<*, *>).keys.toList())
        val copy = LinkedInt2ObjectMap().apply { putAll(map) }
        assertEquals(map, copy)
        assertEquals(map, hashMapOf(2 to "v2", 5 to "v5", 7 to "v7"))
        assertThrows(UnsupportedOperationException::class.java) { map.headMap(5) }
        // A String bound fails with ClassCastException rather than with the unsupported-operation
        // error that headMap gives.
        assertThrows(ClassCastException::class.java) { map.tailMap("5") }
    }
}
