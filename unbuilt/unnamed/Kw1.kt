package unnamed

/** Receives the events of a web socket connection. */
abstract class Kw1 {

    abstract fun onOpen(webSocket: WebSocketConnection, response: HandshakeResponse)

    abstract fun onMessage(webSocket: WebSocketConnection, text: String)

    abstract fun onMessage(webSocket: WebSocketConnection, bytes: Payload)

    abstract fun onClosed(webSocket: WebSocketConnection, code: Int, reason: String)

    /**
     * Has an empty default, so subclasses override it only when needed. Every other callback is
     * required.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onClosing(webSocket: WebSocketConnection, code: Int, reason: String) {
    }

    abstract fun onFailure(
        webSocket: WebSocketConnection,
        t: Throwable, response: HandshakeResponse?
    )
}
