/*
 * Checks that StringBuilderWriter collects text written through a PrintWriter, a char-array slice
 * and an appended char, while writing a null String adds nothing.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.PrintWriter

@RunWith(RobolectricTestRunner::class)
class StringBuilderWriterTest {
    @Test
    fun collectsWrittenTextAndSkipsNull() {
        val writer = StringBuilderWriter()
        PrintWriter(writer).use { it.print("ride ") }
        writer.write(null as String?)
        // Offset 2 and count 3 of "0123456" select "234".
        writer.write("0123456".toCharArray(), 2, 3)
        writer.append('!')
        assertEquals("ride 234!", writer.toString())
    }
}
