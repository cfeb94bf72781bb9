/*
 * A TinkProtoBuilder built from a default message instance, which returns defaultInstance from
 * getDefaultInstanceForType and makes its clone through copyBuilder.
 */
package unnamed;

public final class ProtobufMessageWrapper extends TinkProtoBuilder implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        // Copies are made by copyBuilder, not by Object.clone.
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public ProtobufMessageWrapper(com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
        super(defaultInstance);
    }
}
