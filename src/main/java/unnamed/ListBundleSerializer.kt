package unnamed

import android.os.Parcelable

/** Reads the SparseArray of Parcelables stored under the decoder's current key. */
object ListBundleSerializer {
    @Suppress("DEPRECATION")
    fun deserialize(decoder: BundleDecoder): android.util.SparseArray<Parcelable> =
        decoder.source.getSparseParcelableArray<Parcelable>(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}
