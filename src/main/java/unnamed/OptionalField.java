package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

/**
 * The optional public part of an Asn1PrivateKey: its bytes, encoded as a sequence that holds one
 * octet string.
 */
public final class OptionalField extends ASN1Object {
    public final byte[] value;

    public OptionalField(byte[] value) {
        this.value = value;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DERSequence(new DEROctetString(value));
    }
}
