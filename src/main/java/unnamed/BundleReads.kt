package unnamed

import android.os.Bundle

/** Typed reads of a bundle entry that fail on a missing key instead of returning a default. */
object BundleReads {
    fun readInt(source: Bundle, key: String): Int {
        if (!source.containsKey(key)) BundleErrors.missingKey(key)
        return source.getInt(key)
    }

    fun readBundle(source: Bundle, key: String): Bundle = source.getBundle(key) ?: BundleErrors.missingKey(key)
}
