/*
 * Keeps the raw contents in encoded until a method needs the elements; ensureParsed then decodes
 * them all into elements once and clears encoded, so a null encoded marks the parsed state.
 * encodedLength, getObjects and encodeTo read encoded under the lock and use the raw form if it is
 * still there, without parsing. The other accessors call ensureParsed first.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;

// Sequence whose elements are kept encoded until they are first needed.
public final class LazySequence extends SequenceBase {
    public byte[] encoded;

    @Override
    public final int encodedLength(boolean preDER) {
        byte[] data;
        synchronized (this) {
            data = this.encoded;
        }
        // While raw bytes remain, the length is their count plus the header; otherwise the parsed
        // form's own length is used.
        return data != null ? EncodingOutput.lengthWithHeader(data.length, preDER) : super.toPlainForm().encodedLength(preDER);
    }

    @Override
    public final ExternalValue toExternalValue() {
        return ((SequenceBase) toPlainForm()).toExternalValue();
    }

    @Override
    public final OctetStringValue toOctetStringValue() {
        return ((SequenceBase) toPlainForm()).toOctetStringValue();
    }

    @Override
    public final BitStringValue toBitStringValue() {
        return ((SequenceBase) toPlainForm()).toBitStringValue();
    }

    @Override
    public final MessageOutput toCanonicalForm() {
        ensureParsed();
        return super.toCanonicalForm();
    }

    @Override
    public final MessageOutput toPlainForm() {
        this.ensureParsed();
        return super.toPlainForm();
    }

    @Override
    public final SequenceElement getElementAt(int index) {
        this.ensureParsed();
        return this.elements[index];
    }

    /**
     * Synchronized so that only one thread parses, and later calls see encoded null and return at
     * once. Empty contents give a MessageBuilder(0). A parse IOException becomes
     * ASN1ParsingException and leaves encoded in place.
     */
    public final synchronized void ensureParsed() {
        if (this.encoded != null) {
            ElementParser parser = new ElementParser(this.encoded);
            try {
                MessageOutput element = parser.readElement();
                MessageBuilder dst;
                if (element == null) {
                    dst = new MessageBuilder(0);
                } else {
                    dst = new MessageBuilder();
                    do {
                        dst.add(element);
                        element = parser.readElement();
                    } while (element != null);
                }
                parser.close();
                // Elements are set before encoded is cleared, so a reader that sees encoded null
                // under the lock also finds elements filled.
                this.elements = dst.toElementArray();
                this.encoded = null;
            } catch (IOException e) {
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }
        }

    }

    @Override
    public final int hashCode() {
        this.ensureParsed();
        return super.hashCode();
    }

    @Override
    public final Iterator iterator() {
        this.ensureParsed();
        return super.iterator();
    }

    @Override
    public final int size() {
        this.ensureParsed();
        return this.elements.length;
    }

    @Override
    public final Enumeration getObjects() {
        byte[] data;
        synchronized (this) {
            data = this.encoded;
        }
        // Still-encoded contents are enumerated straight from a snapshot of the bytes, reading one
        // element ahead, without filling elements.
        if (data != null) {
            LazyElementEnumeration enumeration = new LazyElementEnumeration();
            enumeration.parser = new ElementParser(data);
            enumeration.next = enumeration.readNext();
            return enumeration;
        }
        return new SequenceEnumeration(this);
    }

    @Override
    public final void encodeTo(EncodingOutput cryptoOutput, boolean preDER) throws IOException {
        byte[] data;
        synchronized (this) {
            data = this.encoded;
        }
        if (data != null) {
            // The stored bytes are written as-is under tag 48, and nothing is re-encoded.
            cryptoOutput.writeEncoded(48, preDER, data);
        } else {
            super.toPlainForm().encodeTo(cryptoOutput, preDER);
        }
    }
}
