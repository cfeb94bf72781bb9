/*
 * Writer that accumulates all output in an in-memory StringBuilder and exposes it through
 * toString. Closing and flushing do nothing, so writes still succeed after close and the text
 * stays readable.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {
    private static final long serialVersionUID = -146927496096066153L;
    public final StringBuilder buffer;

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
    }

    public final String toString() {
        return this.buffer.toString();
    }

    public StringBuilderWriter() {
        // Starts with a capacity of 4; the builder grows as text is appended.
        this.buffer = new StringBuilder(4);
    }

    public final void write(String str) {
        // A null string is ignored rather than written.
        if (str != null) {
            this.buffer.append(str);
        }
    }

    public final void write(char[] cArr, int i, int i2) {
        // A null array is ignored. i is the offset and i2 the count, so write(chars, 2, 3) appends
        // chars[2] through chars[4].
        if (cArr != null) {
            this.buffer.append(cArr, i, i2);
        }
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(char c) {
        this.buffer.append(c);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence) {
        // A null sequence is appended as the text "null", following StringBuilder.append.
        this.buffer.append(charSequence);
        return this;
    }

    @Override // java.io.Writer, java.lang.Appendable
    public final Writer append(CharSequence charSequence, int i, int i2) {
        // Here i and i2 are start and end indices, not offset and count, so (s, 2, 5) appends
        // characters 2 through 4.
        this.buffer.append(charSequence, i, i2);
        return this;
    }
}
