package unnamed;

/** Writes numbers into a byte array, most significant byte first. */
public final class BytePacking {
    private BytePacking() {
    }

    public static void writeInt(int value, int offset, byte[] bytes) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (24 - 8 * i));
        }
    }

    public static void writeLong(byte[] bytes, int offset, long value) {
        writeInt((int) (value >>> 32), offset, bytes);
        writeInt((int) value, offset + 4, bytes);
    }
}
