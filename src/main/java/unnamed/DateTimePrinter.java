/*
 * Each printer writes its part of a pattern in one of two ways: from an instant with its
 * chronology, display offset and zone, or from a ReadablePartial.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.ReadablePartial;

/** Prints one part of a date-time pattern. */
public interface DateTimePrinter {
    int estimatePrintedLength();

    void printTo(Appendable buf, long instant, Chronology chrono, int displayOffset, TimeZoneBase displayZone, Locale locale) throws IOException;

    void printTo(StringBuilder buf, ReadablePartial partial, Locale locale) throws IOException;
}
