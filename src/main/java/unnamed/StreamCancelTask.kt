package unnamed

import java.io.IOException

/**
 * Resets a pushed stream with [ErrorCode.CANCEL] and drops it from the connection's
 * pending push streams.
 */
class StreamCancelTask private constructor(
    name: String,
    @JvmField val connection: Http2ConnectionOwner,
    @JvmField val stream: Int,
    @JvmField val streams: List<Any>,
    @JvmField val kind: Int
) : QueueTask(name, true) {

    constructor(
        name: String,
        connection: Http2ConnectionOwner,
        stream: Int,
        streams: List<Any>
    ) : this(name, connection, stream, streams, 1)

    /**
     * The settingsRequest argument is ignored; this overload only selects kind 0.
     */
    constructor(name: String, connection: Http2ConnectionOwner, stream: Int, streams: List<Any>, settingsRequest: Boolean) :
            this(name, connection, stream, streams, 0)

    /**
     * Runs the task and returns a delay before it's to be rerun. Returns -1L
     * if the task was not rescheduled.
     */
    override fun cancel(): Long {
        // Both branches send the same CANCEL reset and drop the same entry; kind only labels the
        // header type.
        when (kind) {
            // Pushed response headers.
            0 -> try {
                // If the reset throws IOException, the stream stays in pendingPushStreams.
                connection.writer.resetStream(stream, ErrorCode.CANCEL)
                // pendingPushStreams is guarded by the connection's monitor.
                synchronized(connection) {
                    connection.pendingPushStreams.remove(stream)
                }
            } catch (e: IOException) {
            }
            // Pushed request headers.
            else -> try {
                connection.writer.resetStream(stream, ErrorCode.CANCEL)
                synchronized(connection) {
                    connection.pendingPushStreams.remove(stream)
                }
            } catch (e: IOException) {
            }
        }
        // Always -1L, so the task never reschedules itself.
        return -1L
    }

}
