package unnamed

import okhttp3.internal.http2.Http2Writer

/** Writes HTTP/2 frames to the connection's sink: OkHttp's frame writer. */
typealias Http2FrameWriter = Http2Writer

/** Sends a RST_STREAM frame that ends [streamId] with [errorCode]. */
fun Http2FrameWriter.resetStream(streamId: Int, errorCode: ErrorCode) = rstStream(streamId, errorCode)
