/*
 * Writes and reads a Float as a primitive float value through kotlinx.serialization encoders and
 * decoders.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object FloatSerializer : ValueSerializer<Float> {
    /**
     * Reusing the built-in Float descriptor makes formats treat this as a plain float.
     */
    override val descriptor: SerialDescriptor = Float.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Float) {
        encoder.encodeFloat(value)
    }

    override fun deserialize(decoder: Decoder): Float = decoder.decodeFloat()
}
