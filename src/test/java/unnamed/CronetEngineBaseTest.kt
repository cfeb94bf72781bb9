/*
 * Checks the default URL request path of CronetEngineBase when no Java implementation of Cronet is
 * present. The stub engine returns null or empty values from every abstract member, so only the
 * base class logic runs. A request built from it fails through the caller's executor instead of on
 * the calling thread.
 */
package unnamed

import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.chromium.net.BidirectionalStream
import org.chromium.net.CronetException
import org.chromium.net.ExperimentalBidirectionalStream
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CronetEngineBaseTest {
    /**
     * Every override is inert, so newUrlRequestBuilder from the base class is the only behaviour
     * under test.
     */
    private val engine = object : CronetEngineBase() {
        override fun newBidirectionalStreamBuilder(
            url: String, callback: BidirectionalStream.Callback, executor: Executor
        ): ExperimentalBidirectionalStream.Builder? = null
        override fun getVersionString() = "test"
        override fun shutdown() {}
        override fun startNetLogToFile(fileName: String, logAll: Boolean) {}
        override fun stopNetLog() {}
        override fun getGlobalMetricsDeltas() = ByteArray(0)
        override fun openConnection(url: URL) = null
        override fun createURLStreamHandlerFactory() = null
    }

    @Test
    fun aStartedRequestFailsOnTheCallersExecutorWithTheNotPresentError() {
        val posted = ArrayList<Runnable>()
        var failure: Pair<UrlRequest, CronetException>? = null
        val callback = object : UrlRequest.Callback() {
            override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {}
            override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {}
            override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {}
            override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {}
            override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {
                failure = request to error
            }
        }
        // The executor only queues the runnables it gets, so the test decides when the callback
        // runs and can look at the request before it does.
        val request = engine.newUrlRequestBuilder("https://example.com/", callback, Executor { posted.add(it) }).build()
        request.start()
        // Starting posts exactly one task and does not fail the request inline, so the request is
        // not yet done.
        assertEquals(1, posted.size)
        assertFalse(request.isDone)
        // Running the queued task is what delivers onFailed, with the same request object and the
        // "not present" message.
        posted[0].run()
        assertSame(request, failure!!.first)
        assertEquals("Cronet's Java implementation is not present", failure!!.second.message)
        assertTrue(request.isDone)
    }
}
