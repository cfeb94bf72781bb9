package unnamed

import android.os.Parcelable

/** Reads the Parcelable list stored under the decoder's current key. */
object MapBundleSerializer {
    @Suppress("DEPRECATION")
    fun deserialize(decoder: BundleDecoder): ArrayList<Parcelable> =
        decoder.source.getParcelableArrayList<Parcelable>(decoder.currentKey) ?: BundleErrors.missingKey(decoder.currentKey)
}
