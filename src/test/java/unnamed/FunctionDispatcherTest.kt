/*
 * Checks converters chosen by FunctionDispatcher's index. 29 and 28 pack two floats into one Long
 * and back, 26 with 27 and 24 with 25 round-trip a DpLength and an Int, and 23 wraps a Float in a
 * one-value vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionDispatcherTest {
    @Test
    fun convertersPackTwoFloatsIntoALongAndBackAndCarryDpThroughAOneValueVector() {
        // 1f has the float bits 0x3F800000 and -1f has 0xBF800000. The first component fills the
        // high 32 bits and the second the low 32.
        val packed = FunctionDispatcher(29).invoke(AnimationVector2D(1f, -1f)) as PackedSize
        // y's sign bits stay out of x's half.
        assertEquals(0x3F800000_BF800000L, packed.packedValue)
        val back = FunctionDispatcher(28).invoke(packed) as AnimationVector2D
        assertEquals(1f, back.v1, 0f)
        assertEquals(-1f, back.v2, 0f)

        // Each pair of indexes is applied in sequence, so the value has to come back unchanged.
        val dp = FunctionDispatcher(27).invoke(FunctionDispatcher(26).invoke(DpLength(12.5f))) as DpLength
        assertEquals(12.5f, dp.value, 0f)
        assertEquals(7, FunctionDispatcher(25).invoke(FunctionDispatcher(24).invoke(7)))
        assertEquals(2.5f, (FunctionDispatcher(23).invoke(2.5f) as AnimationVector1D).value, 0f)
    }
}
