package unnamed;

public final class ProtoMessageCopy extends TinkProtoBuilder implements ProtoMessageOrBuilder {
   @Override
   public final Object clone() {
      // Delegates to copyBuilder, so copying follows the builder's own rules.
      return copyBuilder();
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
      return super.defaultInstance;
   }

   public ProtoMessageCopy(com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
      super(defaultInstance);
   }
}
