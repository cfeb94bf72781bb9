/*
 * Tests how CronetRequestHandler runs callback steps. Each posted step goes to the request's
 * executor. An exception thrown by a step, a rejected post or a refused inline executor is
 * recorded as the error of the RequestConfig instead of escaping. The RequestConfig flag decides
 * whether an executor that runs tasks on the calling thread is allowed.
 */
package unnamed

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import org.chromium.net.CronetException
import org.chromium.net.InlineExecutionProhibitedException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CronetRequestHandlerTest {
    private val callback = object : UrlRequest.Callback() {
        override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {}
        override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {}
        override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {}
        override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {}
        override fun onFailed(request: UrlRequest, info: UrlResponseInfo?, error: CronetException) {}
    }

    @Test
    fun callbackStepsRunOnTheRequestsExecutorAndAThrowingStepFailsTheRequest() {
        // false: an inline executor is not allowed; a single-thread executor is not inline, so
        // steps run.
        val request = RequestConfig(false)
        val executor = Executors.newSingleThreadExecutor()
        val handler = CronetRequestHandler(request, callback, executor)
        val ran = CountDownLatch(1)
        handler.postCallback { ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertNull(request.error)
        // A step that throws must not escape the executor thread; the handler stores an error
        // whose cause is the thrown exception.
        handler.postCallback { throw IOException("read failed") }
        // Shutting down and waiting for termination makes sure the throwing step has finished
        // before the error is read.
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals("read failed", request.error!!.cause!!.message)
    }

    @Test
    fun aDirectExecutorIsRefusedUnlessAllowedAndARejectingOneFailsTheRequest() {
        var ran = false
        val refused = RequestConfig(false)
        // Executor { it.run() } runs on the calling thread; with the flag false the step is not
        // run and the error's cause is InlineExecutionProhibitedException.
        CronetRequestHandler(refused, callback, Executor { it.run() }).postCallback { ran = true }
        assertFalse(ran)
        assertTrue(refused.error!!.cause is InlineExecutionProhibitedException)

        val allowed = RequestConfig(true)
        CronetRequestHandler(allowed, callback, Executor { it.run() }).postCallback { ran = true }
        assertTrue(ran)
        assertNull(allowed.error)

        val rejected = RequestConfig(true)
        // A RejectedExecutionException from execute is caught and stored as the request error with
        // its own message.
        CronetRequestHandler(rejected, callback, Executor { throw RejectedExecutionException() }).postCallback {}
        assertEquals("Exception posting task to executor", rejected.error!!.message)
    }
}
