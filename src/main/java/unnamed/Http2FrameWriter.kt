package unnamed

import java.io.IOException
import okio.BufferedSink

/** Writes HTTP/2 frames to the connection's sink. */
class Http2FrameWriter(private val sink: BufferedSink) {
    /** A RST_STREAM frame: a 9-byte header (length 4, type 3, no flags, the stream) and the code. */
    @Synchronized
    @Throws(IOException::class)
    fun resetStream(streamId: Int, errorCode: ErrorCode) {
        sink.writeByte(0).writeShort(4).writeByte(TYPE_RST_STREAM).writeByte(0).writeInt(streamId and Int.MAX_VALUE)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    private companion object {
        const val TYPE_RST_STREAM = 3
    }
}
