/*
 * Returns true unless the byte's top two bits are 10, the UTF-8 continuation-byte marker.
 */
package unnamed;

public abstract class Utf8Validation {
    public static boolean isNotContinuation(byte b) {
        return (b & 0xC0) != 0x80;
    }
}
