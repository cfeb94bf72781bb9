package unnamed

import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable

/**
 * All descriptors are built once, when this object is first accessed.
 */
internal object SerializerDescriptors {
    val charSequenceDescriptor = ClassSerializer(CharSequence::class).descriptor
    val parcelableDescriptor = ClassSerializer(Parcelable::class).descriptor
    val serializableDescriptor =
        ClassSerializer(Serializable::class).descriptor
    val binderDescriptor =
        ClassSerializer(
            IBinder::class
        ).descriptor

    /**
     * These descriptors are array-backed. The "nullable" variants use ClassSerializer for the
     * elements instead of the dedicated serializer object.
     */
    val parcelableSerializer = arraySerializer(Parcelable::class, ParcelableSerializerObject).descriptor
    val nullableParcelableSerializer =
        arraySerializer(Parcelable::class, ClassSerializer(Parcelable::class)).descriptor
    /**
     * These are the list-backed counterparts of the array descriptors above.
     */
    val parcelableNullableSerializer = listSerializer(ParcelableSerializerObject).descriptor
    val nullableParcelableNullableSerializer =
        listSerializer(ClassSerializer(Parcelable::class)).descriptor

    val charSequenceSerializer = arraySerializer(CharSequence::class, CharSequenceSerializerObject).descriptor
    val nullableCharSequenceSerializer =
        arraySerializer(CharSequence::class, ClassSerializer(CharSequence::class)).descriptor
    val charSequenceNullableSerializer = listSerializer(CharSequenceSerializerObject).descriptor
    val nullableCharSequenceNullableSerializer =
        listSerializer(ClassSerializer(CharSequence::class)).descriptor

    val parcelableListDescriptor =
        ElementList.serializer(
            ParcelableSerializerObject,
        ).descriptor
    val parcelableCollectionDescriptor =
        ElementList.serializer(ClassSerializer(Parcelable::class)).descriptor
    val nullableParcelableListDescriptor =
        ElementList.serializer(nullableSerializer(ClassSerializer(Parcelable::class))).descriptor
}
