package unnamed;

import org.joda.time.format.DateTimeParserBucket;

/** Parses one part of a date-time pattern. */
public interface DateTimeParser {
    int estimateParsedLength();

    /** Returns the position after the parsed text, or the complement of the failing position. */
    int parseInto(DateTimeParserBucket bucket, CharSequence text, int position);
}
