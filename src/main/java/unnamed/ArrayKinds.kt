/*
 * Each property builds a kotlinx.serialization serializer once, when the object is first used, and
 * keeps only that serializer's descriptor.
 */
package unnamed

import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.serializer

/** Descriptors of the lists and arrays that a Bundle stores natively. */
object ArrayKinds {
    /**
     * Lists are covered only for Int and String elements; no other element type has an entry here.
     */
    val integerList = ListSerializer(Int.serializer()).descriptor
    val stringList = ListSerializer(String.serializer()).descriptor
    /**
     * The primitive arrays use their dedicated builtin serializers, whose descriptors are distinct
     * from a list's descriptor.
     */
    val booleanArray = BooleanArraySerializer().descriptor
    val charArray = CharArraySerializer().descriptor
    val doubleArray = DoubleArraySerializer().descriptor
    val floatArray = FloatArraySerializer().descriptor
    val intArray = IntArraySerializer().descriptor
    val longArray = LongArraySerializer().descriptor
    /**
     * A String array goes through the generic ArraySerializer with the String element serializer.
     */
    val stringArray = ArraySerializer(String.serializer()).descriptor
}
