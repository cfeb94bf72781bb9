/*
 * Passes its single constructor argument straight to the ProtoBuilder constructor and adds no
 * state of its own.
 */
package unnamed;

public final class ProtoRecord extends ProtoBuilder {
    public ProtoRecord(androidx.health.platform.client.proto.m protoMessage) {
        super(protoMessage);
    }
}
