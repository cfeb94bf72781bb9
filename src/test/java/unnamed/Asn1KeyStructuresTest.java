/*
 * Round-trips three ASN.1 structures through their DER encoding with Bouncy Castle and checks the
 * parsed fields against the values that went in. VersionedRecord is read back through
 * ASN1Primitive.fromByteArray and its getInstance factory. EncodedKeyParams is read back through
 * its sequence constructor. Asn1PrivateKey is checked by inspecting the sequence it writes, before
 * and after its optional part is set. One case feeds a sequence with elements in the wrong order
 * to show how a misplaced element is rejected.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.Test;

public class Asn1KeyStructuresTest {
    /**
     * A parameterless identifier. Bouncy Castle compares ASN.1 objects by their primitive form, so
     * a parsed copy equals this instance under assertEquals.
     */
    private static final AlgorithmIdentifier SHA256 =
            new AlgorithmIdentifier(new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2.1"));

    @Test
    public void aVersionedRecordParsesBackFromItsDerEncoding() throws Exception {
        byte[] der = new VersionedRecord(20, 4, SHA256).getEncoded();

        VersionedRecord parsed = VersionedRecord.getInstance(ASN1Primitive.fromByteArray(der));

        // The version is not a constructor argument, yet it decodes as zero, so the record writes
        // a fixed leading version.
        assertEquals(0, parsed.version.intValueExact());
        assertEquals(20, parsed.majorVersion);
        assertEquals(4, parsed.minorVersion);
        assertEquals(SHA256, parsed.payload);
        // getInstance hands back an existing VersionedRecord unchanged and maps null to null; it
        // parses only other inputs.
        assertSame(parsed, VersionedRecord.getInstance(parsed));
        assertNull(VersionedRecord.getInstance(null));
    }

    @Test
    public void keyParamsParseBackAndRejectAMisplacedElement() throws Exception {
        byte[] key = {1, 2, 3, 4};
        byte[] der = new EncodedKeyParams(2048, 50, new KeyBytes(key), SHA256).getEncoded();

        EncodedKeyParams parsed = new EncodedKeyParams(ASN1Sequence.getInstance(der));

        assertEquals(2048, parsed.versionMajor);
        assertEquals(50, parsed.versionMinor);
        assertArrayEquals(key, parsed.keyData.getBytes());
        assertEquals(SHA256, parsed.algorithm);
        // The first element is an octet string where the integer major version belongs.
        DERSequence swapped = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[] {
            new DEROctetString(key), new ASN1Integer(50), new DEROctetString(key), SHA256});
        // The constructor casts each element to its expected type, so the mismatch surfaces as
        // ClassCastException rather than a parse error.
        assertThrows(ClassCastException.class, () -> new EncodedKeyParams(swapped));
    }

    @Test
    public void aPrivateKeyWritesItsPublicPartOnlyWhenItIsSet() throws Exception {
        Asn1PrivateKey key = new Asn1PrivateKey();
        key.version = 1;
        key.nameBytes = new byte[] {1};
        key.dataBytes = new byte[] {2};
        key.extraBytes = new byte[] {3};
        key.headerBytes = new byte[] {4};
        key.footerBytes = new byte[] {5};
        // With no subMessage the sequence holds the six fields in order, with the version integer
        // first and the footer octets at index 5.
        ASN1Sequence withoutPublic = ASN1Sequence.getInstance(key.getEncoded());
        assertEquals(6, withoutPublic.size());
        assertEquals(1, ASN1Integer.getInstance(withoutPublic.getObjectAt(0)).intValueExact());
        assertArrayEquals(new byte[] {5}, ASN1OctetString.getInstance(withoutPublic.getObjectAt(5)).getOctets());

        // Setting subMessage appends a seventh element, itself a sequence whose first element
        // carries the given bytes.
        key.subMessage = new OptionalField(new byte[] {9, 8});
        ASN1Sequence withPublic = ASN1Sequence.getInstance(key.getEncoded());

        assertEquals(7, withPublic.size());
        ASN1Sequence publicPart = ASN1Sequence.getInstance(withPublic.getObjectAt(6));
        assertArrayEquals(new byte[] {9, 8}, ASN1OctetString.getInstance(publicPart.getObjectAt(0)).getOctets());
    }
}
