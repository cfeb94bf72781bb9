/*
 * Tests three pieces of an image-loading library: thumbnail queries against a fake media provider,
 * a connectivity listener that restarts or parks requests, and parser pooling with header value
 * equality. Media echoes the queried URI, selection and single argument as one string, so each
 * check compares the whole query at once.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlidePiecesTest {
    /** The media store, answering thumbnail queries with the arguments it was asked. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * single() expects exactly one selection argument; zero or several would throw inside the
         * provider.
         */
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(p).apply { addRow(arrayOf("$uri|$sel|${args!!.single()}")) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
    }

    @Test
    fun thumbnailQueriesSelectByTheItemId() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Kind 0 is used with image URIs and kind 1 with video URIs.
        fun path(kind: Int, uri: String) =
            ThumbnailQuery(resolver, kind).queryThumbnail(Uri.parse(uri))!!.use { it.moveToFirst(); it.getString(0) }
        // The item id 12, the last path segment, is passed as the only argument. The thumbnail URI
        // and the id column differ between images and video, while "kind = 1" stays the same.
        assertEquals("content://media/external/images/thumbnails|kind = 1 AND image_id = ?|12",
            path(0, "content://media/external/images/media/12"))
        assertEquals("content://media/external/video/thumbnails|kind = 1 AND video_id = ?|7",
            path(1, "content://media/external/video/media/7"))
    }

    /**
     * A fake request that records begin and clear calls and reports the complete and cleared
     * states it was given.
     */
    private class Load(var complete: Boolean = false, var cleared: Boolean = false) : Request {
        val calls = ArrayList<String>()
        override fun begin() { calls += "begin" }
        override fun clear() { calls += "clear" }
        override fun isComplete() = complete
        override fun isCleared() = cleared
    }

    @Test
    fun reconnectingRestartsUnfinishedRequestsOrParksThemWhilePaused() {
        val tracker = RequestTracker()
        val running = Load(); val done = Load(complete = true); val cleared = Load(cleared = true)
        tracker.requests += listOf(running, done, cleared)
        val listener = RequestPauseListener(RequestManager(), tracker)
        // Losing connectivity is expected to leave every request untouched.
        listener.onConnectivityChanged(false)
        assertEquals(emptyList<String>(), running.calls)
        // Regaining it clears and then begins only the request that is neither complete nor
        // cleared.
        listener.onConnectivityChanged(true)
        assertEquals(listOf("clear", "begin"), running.calls)
        assertEquals(emptyList<String>(), done.calls + cleared.calls)

        // While the tracker is paused, the same request is cleared and moved to pendingRequests
        // but not begun, which adds only one more clear.
        tracker.isPaused = true
        listener.onConnectivityChanged(true)
        assertEquals(setOf(running), tracker.pendingRequests)
        assertEquals(listOf("clear", "begin", "clear"), running.calls)
    }

    @Test
    fun recycledParsersKeepNothingAndHeaderValuesCompareByText() {
        // Recycling resets data and state to null and places that same instance in the pool.
        val pool = RecycledPool(0)
        val parser = PoolEntry().apply { data = ByteArray(4); state = "header" }
        pool.recycle(parser)
        assertEquals(listOf(null, null), listOf(parser.data, parser.state))
        assertEquals(parser, pool.pool.single())

        // Header factories compare by their value text, and toString prints that text inside the
        // class name.
        assertEquals(StringHeaderFactory("gzip"), StringHeaderFactory("gzip"))
        assertEquals("StringHeaderFactory{value='gzip'}", StringHeaderFactory("gzip").toString())
    }
}
