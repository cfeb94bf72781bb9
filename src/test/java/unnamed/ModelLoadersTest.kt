/*
 * Drives ModelLoaderAdapter through buildLoadData and the fetcher's bind for each model kind its
 * integer selects: 0 for a byte array, 1 for a data URL, 2 for a File, and 3 for a RemoteModel
 * fetched with OkHttp from a MockWebServer. The streams object plays every converter role and
 * turns each source into an InputStream. The FetchCallback reads that stream into a string, or
 * records the failure message, for load to return.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ModelLoadersTest {
    /**
     * A blocking queue lets load wait up to five seconds for a callback that may come from another
     * thread.
     */
    private val results = LinkedBlockingQueue<String>()
    private val callback = object : FetchCallback {
        override fun onDataReady(data: Any?) { results += (data as InputStream).use { String(it.readBytes()) } }
        override fun onLoadFailed(e: Exception) { results += "failed: ${e.message}" }
    }

    private fun load(loader: ModelLoaderAdapter, model: Any): String {
        val data = loader.buildLoadData(model, 10, 10, TranscodeOptions())
        data.fetcher.bind(LoadPriority.NORMAL, callback)
        // cleanup runs only after a result has been taken or the wait has timed out.
        return results.poll(5, TimeUnit.SECONDS).also { data.fetcher.cleanup() }
    }

    private val streams = object : ByteArrayConverter, DataUriDecoder, FileOpener {
        override fun convert(data: ByteArray): Any = data.inputStream()
        // Only the text after "base64," is decoded; the media type in front of it is ignored here.
        override fun decode(uri: String): Any = Base64.getDecoder().decode(uri.substringAfter("base64,")).inputStream()
        override fun open(file: File): Any = file.inputStream()
        override fun close(data: Any) = (data as InputStream).close()
        override fun getDataClass() = InputStream::class.java
    }

    @Test
    fun eachModelKindIsFetchedAsAStream() {
        assertEquals("png", load(ModelLoaderAdapter(streams, 0), "png".toByteArray()))

        val dataUrls = ModelLoaderAdapter(streams, 1)
        // The data URL loader does not accept a text/plain data URL.
        assertFalse(dataUrls.handles("data:text/plain;base64,eA=="))
        assertEquals("gif", load(dataUrls, "data:image/gif;base64," + Base64.getEncoder().encodeToString("gif".toByteArray())))

        val file = File.createTempFile("img", ".jpg").apply { writeText("jpg") }
        // A file's source key is a ModelKey built from the File itself.
        assertEquals(ModelKey(file), ModelLoaderAdapter(streams, 2).buildLoadData(file, 1, 1, TranscodeOptions()).sourceKey)
        assertEquals("jpg", load(ModelLoaderAdapter(streams, 2), file))
        // A missing file reaches onLoadFailed with the message from the failed open.
        assertEquals("failed: ${File("/none/x.jpg")} (No such file or directory)", load(ModelLoaderAdapter(streams, 2), File("/none/x.jpg")))
    }

    @Test
    fun remoteImagesComeOverHttpWithTheirHeadersAndFailOnAnErrorStatus() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("webp"))
        server.enqueue(MockResponse().setResponseCode(404))
        // Each load takes the next queued response: first a 200 with a body, then a 404.
        val loader = ModelLoaderAdapter(RemoteClient(OkHttpClient()), 3)
        val model = RemoteModel(server.url("/a.webp").toString(), mapOf("Accept" to StringHeaderFactory("image/webp")))
        assertEquals("webp", load(loader, model))
        // Each header factory supplies its value per request, and the Accept value reaches the
        // server unchanged.
        assertEquals("image/webp", server.takeRequest().getHeader("Accept"))
        // An error status is reported through onLoadFailed with its code instead of being
        // delivered as data.
        assertEquals("failed: Request failed with code: 404", load(loader, model))
        server.shutdown()
    }
}
