package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule

object ClassRef {
    /**
     * Reads every structure as empty. An array serializer decodes an empty array of its own element
     * class from it, so the array's class can be learned without any data.
     */
    @JvmField
    val probeDecoder: Decoder = object : AbstractDecoder() {
        override val serializersModule = EmptySerializersModule()

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
    }
}
