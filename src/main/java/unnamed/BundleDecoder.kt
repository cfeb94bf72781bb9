/*
 * Decodes a kotlinx.serialization value out of an Android Bundle. decodeElementIndex walks the
 * descriptor's elements and sets currentKey to the chosen element name, and each following decode
 * call reads only that key from source. Nested structures get a new BundleDecoder over the Bundle
 * stored under currentKey, which shares config and its SerializersModule, while the top-level
 * structure reuses this instance. decodeSerializableValue sends Parcelable, CharSequence, list and
 * array types to helper readers or typed Bundle getters before falling back to the serializer
 * itself. A read of an absent required key goes to BundleErrors.missingKey and ends in
 * NullPointerException.
 */
package unnamed

import android.os.Bundle
import java.util.Arrays
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/**
 * An instance holds reading state, elementIndex and currentKey, that only moves forward, so decode
 * calls must follow decodeElementIndex in the order the serializer makes them.
 */
class BundleDecoder(@JvmField val source: Bundle,
                    @JvmField val config: BundleConfig) : AbstractDecoder() {

    @JvmField var elementIndex = 0
    /**
     * Key that every primitive read uses; it keeps its initial empty value until
     * decodeElementIndex first picks an element, and beginStructure relies on that.
     */
    @JvmField var currentKey = ""
    @JvmField val module: SerializersModule = config.module

    override val serializersModule: SerializersModule
        get() = module

    /**
     * The enum arrives as the Int stored under currentKey and is returned unchanged as the element
     * index within enumDescriptor.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptorRef): Int {
        return BundleReads.readInt(source, currentKey)
    }

    /**
     * Reports non-null both when the stored value is non-null and when the key is absent. A
     * missing nullable field therefore goes on to a regular decode call, which reports the missing
     * key; only a key stored with a null value decodes as null.
     */
    override fun decodeNotNullMark(): Boolean {
        return !source.containsKey(currentKey) || source.get(currentKey) != null
    }

    /**
     * The value is stored as an Int and narrowed, so out-of-range values wrap: 300 becomes 44.
     */
    override fun decodeByte(): Byte {
        return BundleReads.readInt(source, currentKey).toByte()
    }

    /**
     * With the key still empty, the structure is the one this decoder's own Bundle holds, so
     * reading continues here. Otherwise the element is a nested Bundle under currentKey and gets a
     * fresh decoder with its own elementIndex.
     */
    override fun beginStructure(descriptor: SerialDescriptorRef): CompositeDecoder {
        return if (currentKey == "")
            this
        else
            BundleDecoder(BundleReads.readBundle(source, currentKey), config)
    }

    override fun decodeInt(): Int = BundleReads.readInt(source, currentKey)

    override fun decodeLong(): Long {
        // Bundle getters return the default both for a missing key and for a value of another
        // type, so one read cannot tell absence from a stored Long.MIN_VALUE. A second read with
        // Long.MAX_VALUE as the default settles it, because no stored value equals both defaults:
        // a stored MIN_VALUE comes back as MIN_VALUE from the second read and is returned.
        val value = source.getLong(currentKey, Long.MIN_VALUE)
        return if (value == Long.MIN_VALUE && source.getLong(currentKey, Long.MAX_VALUE) == Long.MAX_VALUE) {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        } else {
            value
        }
    }

    /**
     * Narrowed like decodeByte, so 70000 becomes 4464.
     */
    override fun decodeShort(): Short = BundleReads.readInt(source, currentKey).toShort()

    override fun decodeFloat(): Float {
        // Same two-default check as decodeLong, using the Float extremes.
        val value = source.getFloat(currentKey, Float.MIN_VALUE)
        return if (value == Float.MIN_VALUE && source.getFloat(currentKey, Float.MAX_VALUE) == Float.MAX_VALUE) {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        } else {
            value
        }
    }

    override fun decodeDouble(): Double {
        // Same two-default check as decodeLong, using the Double extremes.
        val value = source.getDouble(currentKey, Double.MIN_VALUE)
        return if (value == Double.MIN_VALUE && source.getDouble(currentKey, Double.MAX_VALUE) == Double.MAX_VALUE) {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        } else {
            value
        }
    }

    override fun decodeBoolean(): Boolean {
        val value = source.getBoolean(currentKey, false)
        // false is the only ambiguous result; a second read that defaults to true returns true
        // only when no boolean is stored.
        return if (!value && source.getBoolean(currentKey, true)) {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        } else {
            value
        }
    }

    override fun decodeChar(): Char {
        val value = source.getChar(currentKey, '\u0000')
        // Same two-default check as decodeLong, using the lowest and highest Char values.
        return if (value == '\u0000' && source.getChar(currentKey, '\uffff') == '\uffff') {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        } else {
            value
        }
    }

    override fun decodeElementIndex(descriptor: SerialDescriptorRef): Int {
        // Lists and maps are sized by the number of entries in the Bundle, and list descriptors
        // name their elements by index ("0", "1", and so on); classes use their declared element
        // count.
        val count = if (descriptor.kind == StructureKind.LIST || descriptor.kind == StructureKind.MAP) {
            source.size()
        } else {
            descriptor.elementsCount
        }

        // Пропускаем необязательные элементы, которых нет в Bundle
        while (elementIndex < count && descriptor.isElementOptional(elementIndex)) {
            val key = descriptor.getElementName(elementIndex)
            if (source.containsKey(key)) {
                break
            }
            elementIndex++
        }

        // Returns the index from before the increment, so the next call starts after it, and -1
        // tells the caller the structure is finished. For example, elements a, optional b and c,
        // with only a and c in the Bundle, yield 0 (key "a"), then 2 (key "c"), then -1, and b
        // keeps its default. A required element is returned even when it is absent, and the decode
        // call that follows reports it.
        return if (elementIndex < count) {
            currentKey = descriptor.getElementName(elementIndex)
            elementIndex++
        } else {
            -1
        }
    }

    override fun <T> decodeSerializableValue(deserializationStrategy: DeserializationStrategy<T>): T {
        // Special descriptors are matched by equality and read by helper objects. A null result
        // from a helper is not returned as it is; it falls through to the checks below and finally
        // to the strategy.
        val baseResult = when (deserializationStrategy.descriptor) {
            SerializerDescriptors.charSequenceDescriptor -> CharSequenceSerializerObject.deserialize(this)
            SerializerDescriptors.parcelableDescriptor -> ParcelableSerializerObject.deserialize(this)
            SerializerDescriptors.serializableDescriptor -> EnumBundleSerializer.decode(this)
            SerializerDescriptors.binderDescriptor -> SerializableDecoder.decode(this)

            SerializerDescriptors.charSequenceArrayDescriptor, SerializerDescriptors.polymorphicCharSequenceArrayDescriptor -> TypeBundleAdapter.decode(this)

            SerializerDescriptors.charSequenceListDescriptor, SerializerDescriptors.polymorphicCharSequenceListDescriptor -> StringBundleDeserializer.deserialize(this)

            SerializerDescriptors.parcelableArrayDescriptor -> {
                val parcelables = ParcelableArrayReader.read(this)
                @Suppress("UNCHECKED_CAST")
                val componentType = (deserializationStrategy.deserialize(ClassRef.probeDecoder)!!)::class.java as Class<out Array<Any?>>
                Arrays.copyOf(parcelables, parcelables.size, componentType)
            }
            SerializerDescriptors.polymorphicParcelableArrayDescriptor -> ParcelableArrayReader.read(this)

            SerializerDescriptors.parcelableListDescriptor, SerializerDescriptors.polymorphicParcelableListDescriptor -> MapBundleSerializer.deserialize(this)

            SerializerDescriptors.sparseParcelableArrayDescriptor, SerializerDescriptors.polymorphicSparseParcelableArrayDescriptor, SerializerDescriptors.nullablePolymorphicSparseParcelableArrayDescriptor ->
                ListBundleSerializer.deserialize(this)

            else -> null
        }

        val descriptor1 = if (baseResult == null) deserializationStrategy.descriptor else null
        // Built-in list and primitive-array serializers are served straight from the matching
        // typed Bundle getter. That getter yields null for a missing or differently typed key,
        // which sends the case to missingKey.
        val rawResult = when {
            baseResult != null -> baseResult
            descriptor1 == ArrayKinds.integerList -> source.getIntegerArrayList(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.stringList -> source.getStringArrayList(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.booleanArray -> source.getBooleanArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.charArray -> source.getCharArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.doubleArray -> source.getDoubleArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.floatArray -> source.getFloatArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.intArray -> source.getIntArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.longArray -> source.getLongArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            descriptor1 == ArrayKinds.stringArray -> source.getStringArray(currentKey) ?: run {
                BundleErrors.missingKey(currentKey)
                throw NullPointerException()
            }
            else -> null
        }

        @Suppress("UNCHECKED_CAST")
        return if (rawResult != null) {
            rawResult as T
        } else {
            // Everything else, including ordinary classes, is decoded by the strategy calling back
            // into this decoder.
            deserializationStrategy.deserialize(this)
        }
    }

    override fun decodeString(): String {
        // An absent key and a key holding a null string both lead to missingKey.
        return source.getString(currentKey) ?: run {
            BundleErrors.missingKey(currentKey)
            throw NullPointerException()
        }
    }
}
