/*
 * Checks small function objects: an int max, an identity interpolator, and two constructor
 * references. The references build a key/value entry and a text/url item from two arguments passed
 * in order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FunctionsTest {
    @Test
    fun helpersComputeWhatTheyName() {
        assertEquals(9, IntMaxFunction.MAX(3, 9))
        // With two negatives, -2 is the larger, so MAX must compare values rather than magnitudes.
        assertEquals(-2, IntMaxFunction.MAX(-2, -7))
        assertEquals(0.3f, IdentityInterpolator().interpolate(0.3f))
    }

    @Test
    fun constructorReferencesBuildFromTwoStrings() {
        val entry = StringPairEntryConstructorRef.instance.invoke("lane", "left") as StringPairEntry
        assertEquals("lane" to "left", entry.key to entry.value)
        val link = LiConstructorReference.INSTANCE.invoke("Map", "https://example.org") as LinkItem
        assertEquals("Map" to "https://example.org", link.text to link.url)
        // Arguments are cast when the reference is invoked. A non-String first argument fails with
        // ClassCastException, and a null text fails with NullPointerException.
        assertThrows(ClassCastException::class.java) { StringPairEntryConstructorRef.instance.invoke(1, "x") }
        assertThrows(NullPointerException::class.java) { LiConstructorReference.INSTANCE.invoke(null, "x") }
    }
}
