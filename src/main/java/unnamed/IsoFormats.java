package unnamed;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/** ISO 8601 printers of instants, in the zone of the instant's chronology. */
public final class IsoFormats {
    /** yyyy-MM-dd'T'HH:mm:ss.SSSZZ */
    public static final IsoFormats DATE_TIME = new IsoFormats(ISODateTimeFormat.dateTime());

    private final DateTimeFormatter formatter;

    private IsoFormats(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String print(ReadableInstant instant) {
        return formatter.withZone(instant.getChronology().getZone()).print(instant.getMillis());
    }
}
