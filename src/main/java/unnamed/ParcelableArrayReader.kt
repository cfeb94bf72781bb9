package unnamed

import android.os.Parcelable

/** Reads the Parcelable array stored under the decoder's current key. */
object ParcelableArrayReader {
    @Suppress("DEPRECATION")
    fun read(decoder: BundleDecoder): Array<Parcelable> =
        decoder.source.getParcelableArray(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}
