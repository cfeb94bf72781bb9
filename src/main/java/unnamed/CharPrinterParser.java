/*
 * Prints one fixed character and parses it back without regard to case, as one piece of a
 * date-time formatter. Both print paths append the literal whatever the time value is. parseInto
 * returns the position after the character on a match, or the bitwise complement of the position
 * on failure, so a negative result also carries where parsing stopped.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeParserBucket;

/**
 * Prints and parses a character literal.
 */
public final class CharPrinterParser implements DateTimePrinter, DateTimeParser {
    /** The literal to print. */
    public final char literal;

    /**
     * Constructor.
     *
     * @param literal  the literal to print
     */
    public CharPrinterParser(final char literal) {
        this.literal = literal;
    }

    @Override
    public void printTo(
            final Appendable buf,
            final long value,
            final Chronology chrono,
            final int offset,
            final TimeZoneBase tzdb,
            final Locale locale) throws IOException {
        buf.append(literal);
    }

    @Override
    public void printTo(final StringBuilder buf, final ReadablePartial temporal, final Locale locale) throws IOException {
        buf.append(literal);
    }

    @Override
    public int parseInto(final DateTimeParserBucket context, final CharSequence text, final int position) {
        int length = text.length();
        // At the end of the text there is nothing to match; for example, position 5 on a
        // five-character text returns ~5, which is -6.
        if (position >= length) {
            return ~position;
        }
        char ch = text.charAt(position);
        if (ch != literal) {
            // the literal matches case-insensitively
            char upper = Character.toUpperCase(ch);
            char upperLiteral = Character.toUpperCase(literal);
            if (upper != upperLiteral) {
                // The lower-case comparison also matches characters whose upper-case forms differ
                // but whose lower-case forms agree; for literal 'T', text 't' already matches at
                // the upper-case check.
                if (Character.toLowerCase(upper) != Character.toLowerCase(upperLiteral)) {
                    return ~position;
                }
            }
        }
        // Exactly one character is consumed on a match.
        return position + 1;
    }

    @Override
    public int estimatePrintedLength() {
        // Both estimates are 1 because exactly one character is printed or parsed.
        return 1;
    }

    @Override
    public int estimateParsedLength() {
        return 1;
    }
}
