/*
 * Pairs a protobuf key message with its integer key id, both fixed at construction.
 */
package unnamed;

public final class KeyWithId {
    public final Object key;
    public final int keyId;

    public KeyWithId(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite key, int keyId) {
        this.key = key;
        this.keyId = keyId;
    }
}
