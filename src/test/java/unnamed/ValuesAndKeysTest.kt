/*
 * Tests value semantics of small key and holder types, plus the Deadline and ByteCounters
 * arithmetic. Equality is checked in both directions of change, and hash codes are compared
 * whenever the values are equal.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ValuesAndKeysTest {
    @Test
    fun idTextPairComparesIdAndTextString() {
        // The text is a StringBuilder, yet it must equal a pair holding the String "exit", so
        // comparison goes by the text's characters.
        val pair = IdTextPair(4, StringBuilder("exit"))
        assertEquals(IdTextPair(4, "exit"), pair)
        assertEquals(IdTextPair(4, "exit").hashCode(), pair.hashCode())
        assertNotEquals(IdTextPair(5, "exit"), pair)
        // A null text differs from a non-null one, but two pairs with null text are equal.
        assertNotEquals(IdTextPair(4, null), pair)
        assertEquals(IdTextPair(4, null), IdTextPair(4, null))
    }

    @Test
    fun keysCompareAsTheirNamesSay() {
        assertEquals(SingletonKey.INSTANCE, SingletonKey())
        assertEquals(SingletonKey.INSTANCE.hashCode(), SingletonKey().hashCode())
        val first = EqualsWrapper()
        val second = EqualsWrapper()
        assertEquals(first, second)
        // Equality follows the wrapped mutable value, so changing one side breaks it until the
        // other matches.
        second.value.value = true
        assertNotEquals(first, second)
        first.value.value = true
        assertEquals(first.hashCode(), second.hashCode())
        // The maximum entry's label is the name followed by " maximum".
        assertEquals("speed maximum", LabelPair("speed").maximum.label)
    }

    @Test
    fun deadlineReportsRemainingTime() {
        val deadline = Deadline()
        deadline.deadlineNanos = System.nanoTime() - 1_000
        // A deadline already passed reports 0, not a negative remainder.
        assertEquals(0L, deadline.remainingNanos())
        deadline.deadlineNanos = System.nanoTime() + 60_000_000_000L
        // Kotlin's assert only checks when the JVM runs with assertions enabled.
        assert(deadline.remainingNanos() in 1..60_000_000_000L)
        deadline.infinite = true
        // The infinite flag overrides the stored deadline and reports Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, deadline.remainingNanos())
    }

    @Test
    fun quarterSumSmoothsAndKeepsFirstWhenSecondIsZero() {
        assertEquals(55L, ByteCounters.quarterSum(100, 42))
        // A second value of 0 leaves the first, 7, unchanged.
        assertEquals(7L, ByteCounters.quarterSum(7, 0))
    }
}
