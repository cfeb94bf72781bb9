/*
 * A protobuf-lite message with an int version (field 1) and a byte-string key value (field 3),
 * built on the GeneratedMessageLite pattern: a static default instance registered at class load
 * backs newBuilder and parseFrom, and the dispatcher h answers the runtime's requests by method
 * index.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends GeneratedMessageLite {
  private int version_;
  private ByteStringInput keyValue_;
  public static final int VERSION_FIELD_NUMBER = 1;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
  private static volatile ProtoParser PARSER;

  public VersionedKeyValue() {
    // Starts as the empty byte string rather than null, so getKeyValue on a fresh message never
    // returns null.
    this.keyValue_ = ByteStringInput.EMPTY;
  }

  public final int getVersion() {
    return this.version_;
  }

  /**
   * Static mutators take the message explicitly; 0 is the default value for a proto3 int field.
   */
  public static void clearVersion(VersionedKeyValue message) {
    message.version_ = 0;
  }

  public final ByteStringInput getKeyValue() {
    return this.keyValue_;
  }

  public static void setKeyValue(VersionedKeyValue message, ByteStringValue value) {
    message.keyValue_ = value;
  }

  public static ProtobufMessageWrapper newBuilder() {
    return (ProtobufMessageWrapper) DEFAULT_INSTANCE.g();
  }

  public static VersionedKeyValue parseFrom(ByteStringInput data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
    return (VersionedKeyValue)GeneratedMessageLite.q(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object h(int method) {
    switch (ObjectUtils.ordinalOf(method)) {
      // memoized "is initialized" state
      case 0:
        return (byte)1;
      case 1:
        return null;
      // message layout info
      case 2:
        // These names match the field declarations above.
        Object[] objs = new Object[]{"version_", "keyValue_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new VersionedKeyValue();
      case 4:
        return new ProtobufMessageWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // lazily created shared parser
      case 6:
        // Double-checked locking: the volatile PARSER is read once outside the lock and again
        // inside, so only one ParserImpl is published even when threads race.
        ProtoParser proto = PARSER;
        if (proto == null) {
          synchronized(VersionedKeyValue.class) {
            proto = PARSER;
            if (proto == null) {
              proto = new ParserImpl();
              PARSER = proto;
            }
          }
        }

        return proto;
      default:
        // Method indexes without a case throw.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registering at class load lets the runtime find DEFAULT_INSTANCE for this class before any
    // message is parsed or built.
    GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
  }
}
