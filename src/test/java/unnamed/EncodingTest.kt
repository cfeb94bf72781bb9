/*
 * Checks two encoding helpers: fixed entries of CharTable's two lookup arrays, and the 32-byte
 * layout PacketHeader writes, including that a header built from another header serializes byte
 * for byte the same.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

class EncodingTest {
    @Test
    fun charTableHoldsLowBitsAndClassPerByte() {
        // The table arrays hold signed values, so the expected -2 and -1 are compared after
        // toInt(); each check pins one index to its value as it stands.
        assertEquals(1040, CharTable.entries[100].toInt())
        assertEquals(6 shl 8, CharTable.entries[70].toInt())
        assertEquals(-2, CharTable.entries[0].toInt())
        assertEquals(-1, CharTable.masks[8].toInt())
        assertEquals(-2, CharTable.masks[12].toInt())
    }

    @Test
    fun packetHeaderWritesFixedLayoutAndCopies() {
        // PacketHeader is built through an anonymous subclass, and the constructor argument is
        // expected back as the first int.
        val header = object : PacketHeader(7) {}
        header.sequence = 3
        header.timestamp = 0x0102030405060708L
        header.checksum = -1
        val bytes = header.toBytes()
        val buffer = ByteBuffer.wrap(bytes)
        // The reads trace the layout: an int at 0, the timestamp long at 4, sequence at 12, twelve
        // zero bytes from 16 to 27, and the checksum int at 28, for 32 bytes. ByteBuffer.wrap
        // reads big-endian by default, so the header must write that order.
        assertEquals(32, bytes.size)
        assertEquals(7, buffer.getInt(0))
        assertEquals(0x0102030405060708L, buffer.getLong(4))
        assertEquals(3, buffer.getInt(12))
        assertEquals(-1, buffer.getInt(28))
        assertArrayEquals(ByteArray(12), bytes.copyOfRange(16, 28))
        // The copy constructor has to carry every written field, or the two byte arrays would
        // differ.
        val copy = object : PacketHeader(header) {}
        assertArrayEquals(bytes, copy.toBytes())
    }
}
