/*
 * Serializes a value into an Android Bundle through kotlinx.serialization. encodeElement records
 * each element's name in currentKey, and the next primitive encode call puts its value under that
 * key. beginStructure gives a nested structure a child bundle under the current key, with a fresh
 * encoder for it, while the root writes straight into target. encodeSerializableValue first checks
 * the serializer's descriptor, so the types a Bundle holds natively go in through their own put
 * methods.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.SparseArray
import java.io.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes a value into [target] the way [BundleDecoder] reads it: each element under its name,
 * a nested structure as a child bundle under its key, and the types a Bundle holds natively as
 * they are.
 */
@Suppress("UNCHECKED_CAST")
class BundleEncoder(@JvmField val target: Bundle, @JvmField val config: BundleConfig) : AbstractEncoder(), Encoder {
    /**
     * Empty until the first encodeElement, and empty in every fresh child encoder; beginStructure
     * reads an empty key as the root.
     */
    @JvmField var currentKey = ""

    override val serializersModule: SerializersModule
        get() = config.module

    /**
     * Runs before each element is written, so the name it stores becomes the key of the encode
     * call that follows; returning true lets every element through.
     */
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        currentKey = descriptor.getElementName(index)
        return true
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // The root structure writes into target itself, as the decoder reads it.
        if (currentKey == "") return this
        // An element named address that holds a class becomes a child Bundle under address, and a
        // new encoder writes the class's fields into that child.
        val child = Bundle()
        target.putBundle(currentKey, child)
        return BundleEncoder(child, config)
    }

    /**
     * Null is stored as a null String, so the key is present with a null value.
     */
    override fun encodeNull() = target.putString(currentKey, null)
    override fun encodeBoolean(value: Boolean) = target.putBoolean(currentKey, value)
    /**
     * Bytes and shorts widen to Int, so a Byte -3 is stored as the Int -3.
     */
    override fun encodeByte(value: Byte) = target.putInt(currentKey, value.toInt())
    override fun encodeShort(value: Short) = target.putInt(currentKey, value.toInt())
    override fun encodeInt(value: Int) = target.putInt(currentKey, value)
    override fun encodeLong(value: Long) = target.putLong(currentKey, value)
    override fun encodeFloat(value: Float) = target.putFloat(currentKey, value)
    override fun encodeDouble(value: Double) = target.putDouble(currentKey, value)
    override fun encodeChar(value: Char) = target.putChar(currentKey, value)
    override fun encodeString(value: String) = target.putString(currentKey, value)
    /**
     * Stored by position among the enum's constants, not by name: the second constant is stored as
     * 1.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = target.putInt(currentKey, index)
    /**
     * An inline class writes its underlying value under the same current key.
     */
    override fun encodeInlineElement(serialParent: SerialDescriptor): Encoder = this

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        val key = currentKey
        // The Bundle-native types are matched by descriptor and put whole, so they are not walked
        // element by element; anything unmatched takes the generic path.
        when (serializer.descriptor) {
            SerializerDescriptors.charSequenceDescriptor -> target.putCharSequence(key, value as CharSequence)
            SerializerDescriptors.parcelableDescriptor -> target.putParcelable(key, value as Parcelable)
            SerializerDescriptors.serializableDescriptor -> target.putSerializable(key, value as Serializable)
            SerializerDescriptors.binderDescriptor -> target.putBinder(key, value as IBinder)
            // Plain and polymorphic descriptors of the same shape reach the same put.
            SerializerDescriptors.charSequenceArrayDescriptor, SerializerDescriptors.polymorphicCharSequenceArrayDescriptor ->
                target.putCharSequenceArray(key, value as Array<CharSequence>)
            SerializerDescriptors.charSequenceListDescriptor, SerializerDescriptors.polymorphicCharSequenceListDescriptor ->
                target.putCharSequenceArrayList(key, ArrayList(value as List<CharSequence>))
            SerializerDescriptors.parcelableArrayDescriptor, SerializerDescriptors.polymorphicParcelableArrayDescriptor ->
                target.putParcelableArray(key, value as Array<Parcelable>)
            SerializerDescriptors.parcelableListDescriptor, SerializerDescriptors.polymorphicParcelableListDescriptor ->
                target.putParcelableArrayList(key, ArrayList(value as List<Parcelable>))
            SerializerDescriptors.sparseParcelableArrayDescriptor, SerializerDescriptors.polymorphicSparseParcelableArrayDescriptor,
            SerializerDescriptors.nullablePolymorphicSparseParcelableArrayDescriptor -> target.putSparseParcelableArray(key, value as SparseArray<Parcelable>)
            ArrayKinds.integerList -> target.putIntegerArrayList(key, ArrayList(value as List<Int>))
            ArrayKinds.stringList -> target.putStringArrayList(key, ArrayList(value as List<String>))
            ArrayKinds.booleanArray -> target.putBooleanArray(key, value as BooleanArray)
            ArrayKinds.charArray -> target.putCharArray(key, value as CharArray)
            ArrayKinds.doubleArray -> target.putDoubleArray(key, value as DoubleArray)
            ArrayKinds.floatArray -> target.putFloatArray(key, value as FloatArray)
            ArrayKinds.intArray -> target.putIntArray(key, value as IntArray)
            ArrayKinds.longArray -> target.putLongArray(key, value as LongArray)
            ArrayKinds.stringArray -> target.putStringArray(key, value as Array<String>)
            else -> super<AbstractEncoder>.encodeSerializableValue(serializer, value)
        }
    }
}
