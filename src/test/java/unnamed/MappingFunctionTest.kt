/*
 * MappingFunction's integer picks its behaviour. Kinds 6 and 5 turn a two-float animation vector
 * into a PackedOffset that holds both floats in one Long, and turn it back; an all-NaN vector
 * comes back as the shared unspecified vector. Kinds 10 and 11 turn a KClass into a kotlinx
 * serializer: the class's own serializer, its nullable form for kind 11, a polymorphic serializer
 * for an interface, and null for Thread.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MappingFunctionTest {
    @Test
    fun offsetsPackIntoALongAndBackAndAnUnspecifiedOneGivesTheUnspecifiedVector() {
        val packed = MappingFunction(6).invoke(AnimationVector2D(1f, -1f)) as PackedOffset
        // y's sign bits stay out of x's half.
        assertEquals(0x3F800000_BF800000L, packed.packed)
        val back = MappingFunction(5).invoke(packed) as AnimationVector2D
        assertEquals(1f, back.v1, 0f)
        assertEquals(-1f, back.v2, 0f)

        val unspecified = MappingFunction(6).invoke(AnimationVector2D(Float.NaN, Float.NaN))
        // The NaN pair comes back as the very same instance, not an equal copy, which is why
        // assertSame is used.
        assertSame(VectorDefaults.unspecified, MappingFunction(5).invoke(unspecified))
    }

    @Test
    fun aClassGetsItsOwnSerializerAnInterfaceAPolymorphicOneAndAnyOtherNone() {
        assertEquals("kotlin.String", (MappingFunction(10).invoke(String::class) as KSerializer<*>).descriptor.serialName)
        assertTrue(MappingFunction(10).invoke(Runnable::class) is PolymorphicSerializer<*>)
        // Thread is neither serializable nor an interface, so no serializer comes back.
        assertNull(MappingFunction(10).invoke(Thread::class))

        val nullable = MappingFunction(11).invoke(String::class) as KSerializer<*>
        assertTrue(nullable.descriptor.isNullable)
        assertNull(MappingFunction(11).invoke(Thread::class))
    }
}
