/*
 * ASN.1 octet string whose DER and DL forms are the object itself, written as universal tag 4
 * followed by its raw bytes.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayValue extends Asn1OctetBase {
   public ByteArrayValue(byte[] bytes) {
      super(bytes);
   }

   /**
    * The int argument is ignored.
    */
   public ByteArrayValue(byte[] bytes, int unused) {
      this(bytes);
   }

   @Override
   public final boolean isBalanced() {
      return false;
   }

   @Override
   public final int computeSerializedSize(boolean withTag) {
      // The size depends only on the byte count and on whether the tag is included.
      return Asn1Writer.encodedLength(this.bytes.length, withTag);
   }

   @Override
   public final Asn1Value toDerForm() {
      return this;
   }

   @Override
   public final Asn1Value toDlForm() {
      return this;
   }

   @Override
   public final void writeBytesTo(Asn1Writer writer, boolean withTag) throws IOException {
      writer.writeEncoded(4, withTag, this.bytes);
   }
}
