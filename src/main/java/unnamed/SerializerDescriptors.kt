package unnamed

import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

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
    val parcelableSerializer = ArraySerializer(Parcelable::class, ParcelableSerializerObject).descriptor
    val nullableParcelableSerializer =
        ArraySerializer(Parcelable::class, ClassSerializer(Parcelable::class)).descriptor
    /**
     * These are the list-backed counterparts of the array descriptors above.
     */
    val parcelableNullableSerializer = ListSerializer(ParcelableSerializerObject).descriptor
    val nullableParcelableNullableSerializer =
        ListSerializer(ClassSerializer(Parcelable::class)).descriptor

    val charSequenceSerializer = ArraySerializer(CharSequence::class, CharSequenceSerializerObject).descriptor
    val nullableCharSequenceSerializer =
        ArraySerializer(CharSequence::class, ClassSerializer(CharSequence::class)).descriptor
    val charSequenceNullableSerializer = ListSerializer(CharSequenceSerializerObject).descriptor
    val nullableCharSequenceNullableSerializer =
        ListSerializer(ClassSerializer(CharSequence::class)).descriptor

    val parcelableListDescriptor =
        ElementList.serializer(
            ParcelableSerializerObject,
        ).descriptor
    val parcelableCollectionDescriptor =
        ElementList.serializer(ClassSerializer(Parcelable::class)).descriptor
    val nullableParcelableListDescriptor =
        ElementList.serializer(ClassSerializer(Parcelable::class).nullable).descriptor
}
