/*
 * Adapts OkHttp's WebSocketListener so that subclasses must implement the open, text message,
 * binary message, closed and failure callbacks. onClosing defaults to doing nothing.
 */
package unnamed

import okhttp3.Response as HandshakeResponse
import okhttp3.WebSocket as WebSocketConnection
import okhttp3.WebSocketListener
import okio.ByteString as Payload

/** Receives the events of a web socket connection. */
abstract class WebSocketEventListener : WebSocketListener() {

    abstract override fun onOpen(webSocket: WebSocketConnection, response: HandshakeResponse)

    abstract override fun onMessage(webSocket: WebSocketConnection, text: String)

    abstract override fun onMessage(webSocket: WebSocketConnection, bytes: Payload)

    abstract override fun onClosed(webSocket: WebSocketConnection, code: Int, reason: String)

    @Suppress("UNUSED_PARAMETER")
    override fun onClosing(webSocket: WebSocketConnection, code: Int, reason: String) {
    }

    /**
     * response is null when the failure happened without a handshake response.
     */
    abstract override fun onFailure(
        webSocket: WebSocketConnection,
        t: Throwable, response: HandshakeResponse?
    )
}
