/*
 * Protobuf-lite message with one int field, version_, at field number 1, built on Tink's shaded
 * protobuf runtime. The static block creates and registers the single default instance. parseFrom
 * passes that instance to the runtime as the template. h answers the runtime's per-operation
 * requests: the initialization flag, the schema info, new instances, builders, the default
 * instance and a parser that is created on first use.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(ByteStringInput data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionMessage) com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object h(int methodToInvoke) {
        // The request code is first mapped through ObjectUtils.ordinal. Results 0 to 6 are
        // handled, and any other result throws UnsupportedOperationException.
        switch (ObjectUtils.ordinal(methodToInvoke)) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // The schema lists the single field by its Java field name, which must match
                // version_ for the runtime to find it.
                Object[] objArr = {"version_"};
                VersionMessage versionMessage = DEFAULT_INSTANCE;

                return new RawMessageInfo(versionMessage, "", objArr);
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE, 5);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser. The second read inside the lock stops two threads from each
                // creating and publishing one.
                ProtoParser parser = PARSER;

                if (parser == null) {
                    Class<VersionMessage> cls = VersionMessage.class;

                    synchronized (cls) {
                        parser = PARSER;

                        if (parser == null) {
                            parser = new ParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
