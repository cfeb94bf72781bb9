package unnamed

import android.os.Bundle

/** Typed reads of a bundle entry that fail on a missing key instead of returning a default. */
object BundleReads {
    fun readInt(source: Bundle, key: String): Int {
        // getInt answers its default both for a missing key and for a wrong type: a second read with
        // another default tells a stored MIN_VALUE from either.
        val value = source.getInt(key, Int.MIN_VALUE)
        if (value == Int.MIN_VALUE && source.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) BundleErrors.missingKey(key)
        return value
    }

    fun readBundle(source: Bundle, key: String): Bundle = source.getBundle(key) ?: BundleErrors.missingKey(key)
}
