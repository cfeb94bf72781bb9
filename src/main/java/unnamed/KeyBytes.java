package unnamed;

/**
 * The encoded bytes of a key, as EncodedKeyParams carries them; each side keeps its own copy.
 */
public final class KeyBytes {
    private final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
