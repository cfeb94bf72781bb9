/*
 * Gives access to a protobuf message's default instance for its type.
 */
package unnamed;

public interface DefaultInstanceProvider {
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getDefaultInstanceForType();
}
