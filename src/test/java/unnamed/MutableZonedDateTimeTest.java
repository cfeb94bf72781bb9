/*
 * Tests date-time values built on Joda-Time zones wrapped in TimeZoneBase. Changing the zone of a
 * MutableZonedDateTime keeps the local wall-clock time and moves the instant, while an earlier
 * clone is left alone. Equality needs both the millis and the chronology, but ordering compares
 * millis alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.joda.time.DateTimeZone;
import org.junit.Test;

public class MutableZonedDateTimeTest {
    private static final int HOUR = 3600000;
    /**
     * This is the zone of the shared registry chronology; values in it print with a Z offset.
     */
    private static final TimeZoneBase UTC = ChronologyRegistry.chronology.getZone();
    private static final TimeZoneBase PLUS_TWO = TimeZoneBase.wrap(DateTimeZone.forOffsetHours(2));
    private static final long TEN_UTC = 1718445600000L; // 2024-06-15T10:00Z

    @Test
    public void changingTheZoneKeepsTheWallClockTime() {
        MutableZonedDateTime dateTime = new MutableZonedDateTime(UTC, TEN_UTC);
        MutableZonedDateTime copy = (MutableZonedDateTime) dateTime.clone();
        dateTime.setZone(PLUS_TWO);
        assertEquals("2024-06-15T10:00:00.000+02:00", dateTime.toString());
        // Keeping 10:00 local time in a +02:00 zone moves the instant two hours earlier.
        assertEquals(TEN_UTC - 2 * HOUR, dateTime.getMillis());
        assertSame(PLUS_TWO, dateTime.getChronology().getZone());
        assertEquals("2024-06-15T10:00:00.000Z", copy.toString());
        // A null zone falls back to TimeZoneBase.getDefault().
        dateTime.setZone(null);
        assertSame(TimeZoneBase.getDefault(), dateTime.getChronology().getZone());
    }

    @Test
    public void instantsEqualOnMillisAndChronologyButOrderOnMillisAlone() {
        MutableZonedDateTime utc = new MutableZonedDateTime(UTC, TEN_UTC);
        DateTime other = new DateTime(PLUS_TWO, TEN_UTC);
        // Both hold the same millis, so compareTo gives 0 even though equals fails on the
        // different chronology.
        assertEquals(0, utc.compareTo(other));
        assertNotEquals(utc, other);
        assertEquals(utc.toInstant(), new Instant(TEN_UTC));
        // The hash equals that of an Instant at the same millis.
        assertEquals(utc.hashCode(), utc.toInstant().hashCode());
        assertEquals(utc, utc.toDateTime());
        assertEquals(-1, new Instant(TEN_UTC - 1).compareTo(utc));
        assertEquals(1, utc.compareTo(new Instant(TEN_UTC - 1)));
        // The same instant as 10:00 in UTC, printed in the +02:00 zone.
        assertEquals("2024-06-15T12:00:00.000+02:00", other.toString());
    }
}
