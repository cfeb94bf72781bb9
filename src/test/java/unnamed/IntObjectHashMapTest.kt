/*
 * Exercises a hash map keyed by primitive ints with object values. The tests cover insert, replace
 * and remove, growth and shrinking of the table, zero as a key, and the key, value and entry
 * views. They also cover removal through the entry iterator, equality and hash codes against
 * standard maps, the text form and Java serialization.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class IntObjectHashMapTest {
    @Test
    fun putGetRemoveGrowZeroKeyViewsAndSerialization() {
        val map = IntObjectHashMap()
        // The 101 keys from -50 to 50, zero included, push the size past the starting capacity, so
        // the table must grow.
        for (k in -50..50) assertNull(map.put(k, "v$k"))
        assertEquals(101, map.size)
        assertTrue(map.capacity > 16)
        assertEquals("v0", map.get(0))
        assertEquals("v-7", map.put(-7, "x"))
        assertEquals("x", map[-7])
        assertEquals("v0", map.remove(0))
        assertFalse(map.containsKey(0))
        assertEquals((-50..50).toSet() - 0, (map as Map<*, *>).keys)
        assertEquals(100, (map as Map<*, *>).values.size)
        // HashMap copies through the Map interface, so every boxed key and value is compared: 0 is
        // gone and -7 holds its replacement.
        assertEquals(HashMap(map), (-50..50).filter { it != 0 }.associateWith { if (it == -7) "x" else "v$it" })

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(map) }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as IntObjectHashMap
        assertEquals(HashMap(map), HashMap(copy))
    }

    @Test
    fun removalShrinksAndIteratorRemovalKeepsEveryOtherEntry() {
        var map = IntObjectHashMap()
        val value = Any()
        for (k in 0 until 1000) map.put(k, value)
        val big = map.capacity
        // Removing 990 of the 1000 keys leaves 10, and that lets the table shrink below its grown
        // capacity.
        for (k in 10 until 1000) map.remove(k)
        assertTrue(map.capacity < big)
        for (k in 0 until 10) assertSame(value, map.get(k))

        // Removing through the entry iterator closes gaps; here the chain of keys homed at the top slot wraps round to slots 0 and 1.
        map = IntObjectHashMap()
        assertEquals(32, map.capacity)
        // Three even keys whose mixed hash masked with 31 is 31 are added, followed by the keys 1
        // to 9, for twelve entries in all.
        for (k in (1..100_000).filter { it % 2 == 0 && HashUtils.mix(it) and 31 == 31 }.take(3) + (1..9)) map.put(k, k)
        val seen = mutableSetOf<Int>()
        val it = map.entries.iterator()
        while (it.hasNext()) {
            val e = it.next() as MapEntry
            assertTrue(seen.add(e.intKey))
            // A removal can move a later entry back into the freed slot, and the seen set fails if
            // any key is returned a second time.
            if (e.intKey % 2 == 0) {
                it.remove()
                assertEquals(-1, e.index)
            }
        }
        // Every seen key is either still in the map or an even key removed here. The evens are the
        // three colliding keys plus 2, 4, 6 and 8, which makes 7, and 1, 3, 5, 7 and 9 remain, so
        // 5 + 7 = 12 keys seen.
        assertEquals(map.size + seen.count { it % 2 == 0 }, seen.size)
        val keys = (map as Map<*, *>).keys
        assertTrue(keys.all { (it as Int) % 2 != 0 })
        assertEquals(seen.count { it % 2 != 0 }, keys.count { map.containsKey(it) })
    }

    @Test
    fun equalityPutAllAndTextFollowTheEntries() {
        val a = IntObjectHashMap()
        val v = "one"
        a.put(1, v)
        // The map holds itself as a value, and the text form prints this as (this map) instead of
        // recursing.
        a.put(0, a)
        val b = IntObjectHashMap()
        b.putAll(a)
        // Putting the same string again under key 1 leaves b's contents as they were, so b still
        // equals a.
        b.putAll(hashMapOf(1 to v))
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals("{0=>(this map), 1=>one}", a.toString())
        // A new String that is equal to v but a different object is not matched, so entry-set
        // membership compares the value by identity.
        assertFalse(a.entries.contains(java.util.AbstractMap.SimpleEntry(1, String(v.toCharArray()))))
        assertTrue((a as Map<*, *>).values.contains(v))
        // An entry equals and hashes as any Map.Entry with its key and value object, so the entry set agrees with the map.
        assertTrue(a.entries.first { (it as MapEntry).intKey == 1 } == java.util.AbstractMap.SimpleEntry(1, v))
        for (k in 2..300) b.put(k, "v$k")
        for (k in 2..300 step 3) b.remove(k)
        // After many puts and removes, the map's hash code still equals its entry set's hash code.
        assertEquals(b.hashCode(), b.entries.hashCode())
    }
}
