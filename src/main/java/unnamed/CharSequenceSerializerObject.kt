package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Stores a CharSequence as it is (spans kept) under the current key of a Bundle encoder and reads it back. */
object CharSequenceSerializerObject : KSerializer<CharSequence> {
    override val descriptor = buildClassSerialDescriptor("kotlin.CharSequence")

    override fun serialize(encoder: Encoder, value: CharSequence) {
        val bundleEncoder = encoder as BundleEncoder
        bundleEncoder.target.putCharSequence(bundleEncoder.currentKey, value)
    }

    override fun deserialize(decoder: Decoder): CharSequence {
        val bundleDecoder = decoder as BundleDecoder
        return bundleDecoder.source.getCharSequence(bundleDecoder.currentKey) ?: BundleErrors.missingKey(bundleDecoder.currentKey)
    }
}
