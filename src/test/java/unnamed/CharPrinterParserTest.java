/*
 * Checks a printer-parser for one literal character. Printing appends the character whatever
 * instant or partial is passed. Parsing matches it case-insensitively at the given position,
 * returning the position after it on success and the bitwise complement of the start position on
 * failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Locale;

import org.junit.Test;

public class CharPrinterParserTest {
    private final CharPrinterParser literalT = new CharPrinterParser('T');

    @Test
    public void printsAndParsesTheLiteral() throws IOException {
        StringBuilder out = new StringBuilder("2024-06-15");
        literalT.printTo(out, 0L, ChronologyRegistry.chronology, 0, null, Locale.ROOT);
        literalT.printTo(out, null, Locale.ROOT);
        assertEquals("2024-06-15TT", out.toString());
        // The T at index 10 matches, so parsing resumes at 11.
        assertEquals(11, literalT.parseInto(null, "2024-06-15T10:00", 10));
    }

    @Test
    public void parsingIgnoresCaseAndFailsWithTheComplementOfThePosition() {
        assertEquals(1, literalT.parseInto(null, "t", 0));
        // A failure at position 0 returns ~0, which is -1.
        assertEquals(~0, literalT.parseInto(null, "x", 0));
        // Position 4 is the end of "2024", so there is nothing to match and ~4 comes back.
        assertEquals(~4, literalT.parseInto(null, "2024", 4));
    }
}
