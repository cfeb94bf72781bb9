package unnamed;

public final class ProtoMessageCopy extends TinkProtoBuilder implements ProtoMessageOrBuilder {
   @Override
   public final Object clone() {
      // Delegates to cloneBuilder, so copying follows the builder's own rules.
      return cloneBuilder();
   }

   @Override
   public final com.google.crypto.tink.shaded.protobuf.e getDefaultInstanceForType() {
      return super.defaultInstance;
   }

   public ProtoMessageCopy(com.google.crypto.tink.shaded.protobuf.e defaultInstance) {
      super(defaultInstance);
   }
}
