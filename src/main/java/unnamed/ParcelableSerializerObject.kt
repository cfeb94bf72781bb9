package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Stores a Parcelable as it is under the current key of a Bundle encoder and reads it back. */
object ParcelableSerializerObject : KSerializer<Parcelable> {
    override val descriptor = buildClassSerialDescriptor("android.os.Parcelable")

    override fun serialize(encoder: Encoder, value: Parcelable) {
        val bundleEncoder = encoder as BundleEncoder
        bundleEncoder.target.putParcelable(bundleEncoder.currentKey, value)
    }

    @Suppress("DEPRECATION")
    override fun deserialize(decoder: Decoder): Parcelable {
        val bundleDecoder = decoder as BundleDecoder
        return bundleDecoder.source.getParcelable(bundleDecoder.currentKey) ?: BundleErrors.missingKey(bundleDecoder.currentKey)
    }
}
