/*
 * Stores a Bundle by handing it to a bundle-specific encoder, or returns one from a
 * bundle-specific decoder, as a whole rather than field by field. Any other encoder or decoder
 * type is rejected with IllegalArgumentException.
 */
package unnamed

import android.os.Bundle

object BundleSerializer : KSerializer<Bundle> {
    override val descriptor: SavedStateDescriptor = SerialDescriptors.buildClassSerialDescriptor(
        "androidx.savedstate.SavedState", emptyArray(), MappingFunction(8)
    )

    override fun serialize(encoder: Encoder, value: Bundle) {
        if (encoder !is BundleEncoder) throw IllegalArgumentException(BundleErrors.unexpectedEncoderMessage(encoder, this.descriptor.serialName).toString())
        // An empty key stands for the target bundle itself
        if (encoder.currentKey == "") encoder.target.putAll(value) else encoder.target.putBundle(encoder.currentKey, value)
    }

    override fun deserialize(decoder: Decoder): Bundle {
        if (decoder !is BundleDecoder) throw IllegalArgumentException(BundleErrors.unexpectedDecoderMessage(descriptor.serialName, decoder).toString())
        // With a non-empty key, the nested bundle under that key is read from the source;
        // otherwise the source bundle object itself is returned.
        return if (decoder.currentKey == "") decoder.source else BundleReads.readBundle(decoder.source, decoder.currentKey)
    }
}
