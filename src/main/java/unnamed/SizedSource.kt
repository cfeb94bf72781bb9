/*
 * Content body holding a byte length and a buffered source. The two constructors differ only in
 * argument order and in whether the source is an okio Buffer, which kind records.
 */
package unnamed

import okio.Buffer
import okio.BufferedSource

class SizedSource : ContentBody {
    @JvmField
    val kind: Int
    @JvmField
    val length: Long
    @JvmField
    val source: BufferedSource

    constructor(length: Long, source: BufferedSource) : super(0) {
        kind = 0
        this.length = length
        this.source = source
    }

    constructor(source: Buffer, length: Long) : super(0) {
        kind = 1
        this.length = length
        this.source = source
    }

    // Both variants report the same length and source; only the source type differs.
    override fun length(): Long {
        return when (kind) {
            0 -> length
            else -> length
        }
    }

    override fun source(): BufferedSource {
        return when (kind) {
            0 -> source
            else -> source as Buffer
        }
    }
}
