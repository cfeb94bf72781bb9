/*
 * Checks a size-bounded LRU cache. Each entry weighs its reported size, and the least recently
 * used entries are evicted once the total passes the limit. Evicted resources go to the attached
 * engine, which recycles them on the main looper; a cache with no engine evicts without recycling.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryCacheTest {
    private val recycled = ArrayList<String>()

    private inner class Image(val name: String, private val bytes: Int) : CachedResource {
        override fun getSize() = bytes
        override fun recycle() { recycled += name }
    }

    @Test
    fun leastRecentlyUsedImagesAreEvictedAndRecycledByWeight() {
        val cache = SizedEntryWeigher(10).apply { engine = ResourceEngine(ResourceRecycler()) }
        cache.put("a", Image("a", 4))
        cache.put("b", Image("b", 4))
        cache.get("a")
        cache.put("c", Image("c", 4))
        // After get("a") the order is b, a, and adding c (12 over 10) evicts b. The huge entry is
        // as large as the whole limit, so it is recycled itself instead of pushing out a and c,
        // which leaves 8.
        cache.put("huge", Image("huge", 10))
        // Recycling is posted to the main looper, so recycled stays empty until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("b", "huge"), recycled)
        assertNull(cache.get("b"))
        assertEquals(8L, cache.currentSize)

        // With no engine, evicted images are left alone; a null entry still weighs one.
        val bare = SizedEntryWeigher(2)
        bare.put("x", null)
        bare.put("y", Image("y", 1))
        bare.put("z", Image("z", 1))
        // Adding z brings the total to 3 over a limit of 2, so the oldest entry x goes and y and z
        // remain.
        assertEquals(2L, bare.currentSize)
        assertEquals(listOf("b", "huge"), recycled)
    }
}
