/*
 * Holds precomputed serialization descriptors for Android-specific types and for arrays, lists and
 * element lists of Parcelable and CharSequence. Each collection shape comes in a plain variant,
 * which uses a dedicated serializer object for its elements, and a polymorphic variant built on
 * ClassSerializer.
 */
package unnamed

import android.os.IBinder
import android.os.Parcelable
import java.io.Serializable
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Because this is a Kotlin object, all descriptors are built once, on first access to any of them.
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
     * These descriptors are array-backed. The "polymorphic" variants use ClassSerializer for the
     * elements instead of the dedicated serializer object.
     */
    val parcelableArrayDescriptor = ArraySerializer(Parcelable::class, ParcelableSerializerObject).descriptor
    val polymorphicParcelableArrayDescriptor =
        ArraySerializer(Parcelable::class, ClassSerializer(Parcelable::class)).descriptor
    /**
     * These are the list-backed counterparts of the array descriptors above, with the same split
     * between serializer object and ClassSerializer elements.
     */
    val parcelableListDescriptor = ListSerializer(ParcelableSerializerObject).descriptor
    val polymorphicParcelableListDescriptor =
        ListSerializer(ClassSerializer(Parcelable::class)).descriptor

    val charSequenceArrayDescriptor = ArraySerializer(CharSequence::class, CharSequenceSerializerObject).descriptor
    val polymorphicCharSequenceArrayDescriptor =
        ArraySerializer(CharSequence::class, ClassSerializer(CharSequence::class)).descriptor
    val charSequenceListDescriptor = ListSerializer(CharSequenceSerializerObject).descriptor
    val polymorphicCharSequenceListDescriptor =
        ListSerializer(ClassSerializer(CharSequence::class)).descriptor

    /**
     * The ElementList descriptors follow the same pattern; only the last one marks its elements as
     * nullable.
     */
    val sparseParcelableArrayDescriptor =
        ElementList.serializer(
            ParcelableSerializerObject,
        ).descriptor
    val polymorphicSparseParcelableArrayDescriptor =
        ElementList.serializer(ClassSerializer(Parcelable::class)).descriptor
    val nullablePolymorphicSparseParcelableArrayDescriptor =
        ElementList.serializer(ClassSerializer(Parcelable::class).nullable).descriptor
}
