package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Writes values of type T to this project's [Encoder] and reads them back from a decoder; the
 * [descriptor] names their structure.
 */
interface ValueSerializer<T> {
    val descriptor: SerialDescriptor

    fun serialize(encoder: Encoder, value: T)

    fun deserialize(decoder: Decoder): T
}
