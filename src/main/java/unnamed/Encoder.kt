package unnamed

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes primitive values and structures of serializable types.
 */
interface Encoder {

    /** [SerializersModule] instance this encoder uses. */
    val serializersModule: SerializersModule

    /** Encode a null value */
    fun encodeNull()

    /** Encode a boolean value */
    fun encodeBoolean(value: Boolean)

    /** Encode a byte value */
    fun encodeByte(value: Byte)

    /** Encode a short value */
    fun encodeShort(value: Short)

    /** Encode an int value */
    fun encodeInt(value: Int)

    /** Encode a long value */
    fun encodeLong(value: Long)

    /** Encode a float value */
    fun encodeFloat(value: Float)

    /** Encode a double value */
    fun encodeDouble(value: Double)

    /** Encode a char value */
    fun encodeChar(value: Char)

    /** Encode a string value */
    fun encodeString(value: String)

    /** Encode a value from an enumeration with a given index */
    fun encodeEnum(
        serialParent: SerialDescriptorRef,
        index: Int
    )

    /** Returns an [Encoder] that is able to encode inline values of [serialParent] */
    fun encodeInlineElement(serialParent: SerialDescriptorRef): Encoder

    /** Returns a [CompositeEncoder] that will encode data sub-structure coming next */
    fun beginStructure(serialParent: SerialDescriptorRef): CompositeEncoder

    /** Encodes [value] with the given [serializer]. */
    fun <T> encodeSerializableValue(serializer: ValueSerializer<T>, value: T) {
        // The serializer drives the encoding by calling back into this encoder.
        serializer.serialize(this, value)
    }

    /**
     * Encodes a value that may be null; a null value is written with [encodeNull]
     * unless the serializer itself accepts null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> encodeNullableSerializableValue(serializer: ValueSerializer<T>, value: T?) {
        // This check comes first. A serializer whose descriptor is nullable also receives null
        // values, so encodeNull is reached only for non-nullable serializers.
        if (serializer.descriptor.isNullable) {
            return encodeSerializableValue(serializer as ValueSerializer<T?>, value)
        } else if (value == null) {
            encodeNull()
        } else {
            // value is non-null here, so the non-null serializer applies.
            encodeSerializableValue(serializer, value)
        }
    }
}
