package unnamed

import okio.BufferedSource

/** An HTTP body of known length, read from its source. */
abstract class ContentBody(bodyKind: Int) {
    abstract fun length(): Long

    abstract fun source(): BufferedSource
}
