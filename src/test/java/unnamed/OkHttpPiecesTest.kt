/*
 * Tests three networking pieces against real okhttp and okio objects: a WebSocketEventListener
 * driven by a MockWebServer upgrade, SizedSource built from either a buffer or a buffered stream,
 * and StreamCancelTask acting on an Http2ConnectionOwner whose frame writer targets an in-memory
 * buffer or a sink that throws. The WebSocket callbacks run on okhttp threads, so they report into
 * a blocking queue that the test thread drains in order.
 */
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpPiecesTest {
    @Test
    fun listenerReceivesEachEventOfALoopbackConnection() {
        val server = MockWebServer()
        // The server side sends a text message, a binary message and then a close with code 1000
        // and reason "bye" as soon as the connection opens. These become the three events the
        // client listener must report after "open 101".
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("ride")
                webSocket.send("bytes".encodeUtf8())
                webSocket.close(1000, "bye")
            }
        }))
        val events = LinkedBlockingQueue<String>()
        val listener = object : WebSocketEventListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { events += "open ${response.code}" }
            override fun onMessage(webSocket: WebSocket, text: String) { events += "text $text" }
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) { events += "bytes ${bytes.utf8()}" }
            // Answering the server's close with a close of our own completes the closing
            // handshake, which is what lets onClosed report "closed 1000 bye".
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { events += "closed $code $reason" }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { events += "failure $t" }
        }
        val client = OkHttpClient()
        client.newWebSocket(Request.Builder().url(server.url("/")).build(), listener)
        // Each poll waits up to five seconds and yields null on timeout. A missing event therefore
        // shows up as a null in the compared list instead of hanging the test.
        val seen = List(4) { events.poll(5, TimeUnit.SECONDS) }
        assertEquals(listOf("open 101", "text ride", "bytes bytes", "closed 1000 bye"), seen)
        // Shutting down the dispatcher's executor and the server lets their threads end after the
        // test.
        client.dispatcher.executorService.shutdown()
        server.shutdown()
    }

    @Test
    fun bodiesReadFromAStreamOrABufferKeepTheirLength() {
        // Buffer-backed form takes the source first and the length second; "route" has 5 bytes,
        // matching the length given.
        val fromBuffer = SizedSource(okio.Buffer().writeUtf8("route"), 5)
        // Stream-backed form takes the length first; "gpx" has 3 bytes, so both reported lengths
        // agree with the bytes read later.
        val fromStream = SizedSource(3, "gpx".byteInputStream().source().buffer())
        assertEquals(listOf(5L, 3L), listOf(fromBuffer.length(), fromStream.length()))
        assertEquals("route gpx", fromBuffer.source().readUtf8() + " " + fromStream.source().readUtf8())
    }

    @Test
    fun cancelledPushIsResetOnTheWireAndDroppedUnlessTheWriteFails() {
        val wire = okio.Buffer()
        val connection = Http2ConnectionOwner(Http2FrameWriter(wire, true)).apply { pendingPushStreams += listOf(3, 5) }
        // Cancelling push stream 3 is expected to return -1, write to the wire and remove 3 from
        // pendingPushStreams while leaving 5.
        assertEquals(-1L, StreamCancelTask("push", connection, 3, emptyList()).cancel())
        // readByteString drains the whole buffer, so this also proves nothing was written beyond
        // these bytes.
        assertEquals("00000403000000000300000008", wire.readByteString().hex())
        assertEquals(setOf(5), connection.pendingPushStreams)

        // Delegating to a blackhole sink keeps every other sink call harmless while each write
        // throws an IOException.
        val failing = object : okio.Sink by okio.blackholeSink() {
            override fun write(source: okio.Buffer, byteCount: Long) = throw java.io.IOException("broken pipe")
        }
        val broken = Http2ConnectionOwner(Http2FrameWriter(failing.buffer(), true)).apply { pendingPushStreams += 5 }
        // With the extra true argument and a write that fails, stream 5 must stay in
        // pendingPushStreams.
        StreamCancelTask("push", broken, 5, emptyList(), true).cancel()
        assertEquals(setOf(5), broken.pendingPushStreams)
    }
}
