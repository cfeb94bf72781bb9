/*
 * Protocol buffer lite message with an int version in field 1 and a byte-string key value in field
 * 3, built on Tink's shaded protobuf runtime. A single default instance is created and registered
 * when the class loads. It is the prototype for parsing, building and the requests routed through
 * h. The static helpers change an existing instance in place.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValueProto extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created lazily in case 6 of h. It is volatile so the double-checked locking there publishes
     * a fully built parser.
     */
    private static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValueProto DEFAULT_INSTANCE = new VersionedKeyValueProto();
    private int version_;
    /**
     * Starts at Vq.k0 rather than null, so getKeyValue on a new message returns that value.
     */
    private Vq keyValue_ = Vq.k0;

    static {
        // Registration needs DEFAULT_INSTANCE already built. The field initializer above ensures
        // this, because static initializers run in textual order.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValueProto.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValueProto parseFrom(Vq byteString, dU extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyValueProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearVersion(VersionedKeyValueProto versionedKeyValueProto) {
        versionedKeyValueProto.version_ = 0;
    }

    /**
     * Assigning KeyBytes to the Vq field requires KeyBytes to be a Vq subtype.
     */
    public static void setKeyValue(VersionedKeyValueProto versionedKeyValueProto, KeyBytes keyValue) {
        versionedKeyValueProto.getClass();
        versionedKeyValueProto.keyValue_ = keyValue;
    }

    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder) DEFAULT_INSTANCE.g();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object h(int i) {
        // Each case answers one request from the runtime, chosen by ObjectUtils.methodIndex. Any
        // other index throws UnsupportedOperationException.
        switch (ObjectUtils.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the two backing fields by name, in declaration order.
                Object[] objArr = {"version_", "keyValue_"};
                return new oX0(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionedKeyValueProto();
            case 4:
                return new KeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (VersionedKeyValueProto.class) {
                        // The second check under the class lock stops two threads from both
                        // installing a parser.
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ParserImpl();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Vq getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
