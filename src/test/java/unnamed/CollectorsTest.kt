/*
 * Checks two collectors. StyleImageCollector takes image ids from a source and asks a primary
 * loader, then a fallback, for each one. It adds whatever is found through the given callback and
 * skips ids neither loader knows. A non-blank current id is used in place of the listed ids.
 * SuspendingCollector appends one entry per item to a target list and returns its seed unchanged.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectorsTest {
    private class Source(private val ids: List<String>, private val current: String?) : ImageSource {
        override fun iterator() = ids.iterator()
        override fun current() = current
    }

    private fun collectImages(source: ImageSource): Map<String, Any> {
        val added = mutableMapOf<String, Any>()
        val primary = Loader { id -> if (id == "fuel") "primary:$id" else null }
        val fallback = Loader { id -> if (id == "pin") "fallback:$id" else null }
        val collector = StyleImageCollector(source, Animatable { id, image -> added[id] = image }, primary, fallback)
        // collect suspends, so it runs inside a coroutine scope, which waits for its child
        // coroutines before the map is returned.
        runBlocking { coroutineScope { collector.collect() } }
        return added
    }

    @Test
    fun styleImagesLoadWithPrimaryThenFallback() {
        val added = collectImages(Source(listOf("fuel", "pin", "none"), null))
        assertEquals(mapOf("fuel" to "primary:fuel", "pin" to "fallback:pin"), added)
    }

    @Test
    fun currentImageTakesPrecedenceUnlessBlank() {
        assertEquals(mapOf("pin" to "fallback:pin"), collectImages(Source(listOf("fuel"), "pin")))
        assertEquals(mapOf("fuel" to "primary:fuel"), collectImages(Source(listOf("fuel"), " ")))
    }

    @Test
    fun suspendingCollectorAddsAnEntryPerItemAndKeepsTheSeed() {
        val target = ArrayList<PendingEntry>()
        val result = runBlocking { SuspendingCollector(listOf("a", 2, null), target).collect("seed") }
        assertEquals("seed", result)
        // A null item still gets an entry, and every entry here has kind 1.
        assertEquals(listOf(1, 1, 1), target.map { it.kind })
        assertEquals("empty", runBlocking { SuspendingCollector(emptyList(), ArrayList()).collect("empty") })
    }
}
