/*
 * A zero-argument function object whose behaviour depends on the constructor used. Kind 0 looks up
 * an Http2Stream for a KClass through a MapViewConfig and wraps it in a StreamHolder. Kind 1 reads
 * HTTP/2 frames and then closes the connection with an outcome. The source and owner fields are
 * typed Any and are cast back in invoke according to kind.
 */
package unnamed

import java.io.IOException
import kotlin.reflect.KClass

class ConnectionReaderTask : () -> Any? {
    constructor(source: MapViewConfig, owner: KClass<*>) {
        kind = 0
        this.source = source
        this.owner = owner
    }

    constructor(owner: Http2ConnectionOwner, source: Http2Reader) {
        kind = 1
        this.owner = owner
        this.source = source
    }

    override fun invoke(): Any? {
        when (kind) {
            0 ->
                return StreamHolder(
                    (source as MapViewConfig).streamLookup.invoke(owner as KClass<*>) as Http2Stream
                )

            else -> {
                val connection = owner as Http2ConnectionOwner
                val reader = source as Http2Reader
                // Both codes start as INTERNAL_ERROR, and close receives them if anything other
                // than an IOException escapes the try.
                var success = ErrorCode.INTERNAL_ERROR
                var e: IOException? = null
                var errorType = ErrorCode.INTERNAL_ERROR
                // Reads frames until the reader is done, then closes the connection with the outcome
                try {
                    // The first read passes true; a false result becomes an IOException and takes
                    // the protocol-error path.
                    if (!reader.readFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Later reads pass false until readFrame returns false.
                    while (reader.readFrame(false, this)) {
                    }
                    // A clean end passes NO_ERROR and CANCEL to close.
                    errorType = ErrorCode.NO_ERROR
                    success = ErrorCode.CANCEL
                } catch (ioe: IOException) {
                    e = ioe
                    errorType = ErrorCode.PROTOCOL_ERROR
                    success = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every outcome, before the reader is closed quietly.
                    connection.close(errorType, success, e)
                    reader.closeQuietly()
                }
                return Unit
            }
        }
    }

    val kind: Int
    val source: Any
    val owner: Any
}
