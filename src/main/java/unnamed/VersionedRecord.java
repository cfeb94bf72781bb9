/*
 * Models an ASN.1 record encoded as a DER SEQUENCE of four elements in fixed order: a version
 * INTEGER, a major and a minor INTEGER, and an AlgorithmIdentifier. Records come from the value
 * constructor or from getInstance, which parses whatever ASN1Sequence.getInstance accepts.
 * toASN1Primitive writes the fields in the same order the parsing constructor reads them, so
 * parsing its output restores the same values.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public final class VersionedRecord extends ASN1Object
{
    public final int majorVersion;
    public final int minorVersion;
    public final AlgorithmIdentifier payload;
    public final ASN1Integer version;
    
    public VersionedRecord(final int majorVersion, final int minorVersion, final AlgorithmIdentifier payload) {
        // Records built from values always carry version 0.
        this.version = new ASN1Integer(0L);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.payload = payload;
    }
    
    public VersionedRecord(ASN1Sequence sequence)
    {
		version = ASN1Integer.getInstance(sequence.getObjectAt(0));
		// intValueExact throws ArithmeticException when an encoded number does not fit in an int.
		majorVersion = ASN1Integer.getInstance(sequence.getObjectAt(1)).intValueExact();
		minorVersion = ASN1Integer.getInstance(sequence.getObjectAt(2)).intValueExact();
		payload = AlgorithmIdentifier.getInstance(sequence.getObjectAt(3));
	}

    /**
     * Returns an existing record as is, parses any other non-null input, and maps null to null.
     */
    public static VersionedRecord getInstance(final Object record) {
        if (record instanceof VersionedRecord) {
            return (VersionedRecord)record;
        }
        if (record != null) {
            return new VersionedRecord(ASN1Sequence.getInstance(record));
        }
        return null;
    }
    
    @Override
    public final ASN1Primitive toASN1Primitive() {
        final ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.version);
        vector.add(new ASN1Integer(this.majorVersion));
        vector.add(new ASN1Integer(this.minorVersion));
        vector.add(this.payload);
        return new DERSequence(vector);
    }
}
