/*
 * Represents an ASN.1 structure of two integers, an octet string of key bytes and an
 * AlgorithmIdentifier, in that order. One constructor takes the parts directly and the other reads
 * them by position from a decoded sequence. toASN1Primitive writes them back as a DER sequence in
 * the same order, so parsing and encoding agree on field positions.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class EncodedKeyParams extends ASN1Object {
    public final int versionMajor;
    public final int versionMinor;
    public final KeyBytes keyData;
    public final AlgorithmIdentifier algorithm;

    public EncodedKeyParams(int i, int i2, KeyBytes keyData, AlgorithmIdentifier algorithm) {
        this.versionMajor = i;
        this.versionMinor = i2;
        // The key is held as a new KeyBytes built from the bytes of the one passed in, not as the
        // passed object itself.
        this.keyData = new KeyBytes(keyData.getBytes());
        this.algorithm = algorithm;
    }

    public EncodedKeyParams(ASN1Sequence aSN1Sequence) {
        // Elements are read by index with casts, so a sequence with fewer than four elements, or
        // with other element types, throws instead of parsing. intValueExact throws
        // ArithmeticException if a version number does not fit in an int.
        this.versionMajor = ((ASN1Integer) aSN1Sequence.getObjectAt(0)).intValueExact();
        this.versionMinor = ((ASN1Integer) aSN1Sequence.getObjectAt(1)).intValueExact();
        this.keyData = new KeyBytes(((ASN1OctetString) aSN1Sequence.getObjectAt(2)).getOctets());
        this.algorithm = AlgorithmIdentifier.getInstance(aSN1Sequence.getObjectAt(3));
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector();
        aSN1EncodableVector.add(new ASN1Integer(this.versionMajor));
        aSN1EncodableVector.add(new ASN1Integer(this.versionMinor));
        aSN1EncodableVector.add(new DEROctetString(this.keyData.getBytes()));
        aSN1EncodableVector.add(this.algorithm);
        return new DERSequence(aSN1EncodableVector);
    }
}
