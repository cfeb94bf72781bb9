/*
 * Holds a version and six fields and encodes them as one DER SEQUENCE through Bouncy Castle's
 * ASN1Object contract; toASN1Primitive builds a new sequence from the current public fields on
 * each call.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.util.Arrays;

public final class Asn1PrivateKey extends ASN1Object {
    public int version;
    public byte[] nameBytes;
    public byte[] dataBytes;
    public byte[] extraBytes;
    public byte[] headerBytes;
    public byte[] footerBytes;
    public OptionalField subMessage;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Adds version, then the five byte arrays in a fixed order; the sub-message is added only
        // when it is set.
        final var builder = new ASN1EncodableVector();
        // The SEQUENCE's elements come out in the order of these add calls, so reordering the
        // calls changes the encoded layout.
        builder.add(new ASN1Integer(version));
        builder.add(new DEROctetString(nameBytes));
        builder.add(new DEROctetString(dataBytes));
        builder.add(new DEROctetString(extraBytes));
        builder.add(new DEROctetString(headerBytes));
        builder.add(new DEROctetString(footerBytes));

        // Arrays.clone gives the new element its own copy of the bytes rather than subMessage's
        // array.
        if (subMessage != null) builder.add(new OptionalField(Arrays.clone(subMessage.value)));

        return new DERSequence(builder);
    }
}
