/*
 * Checks a field wrapper that limits a day-of-month field to the range of a RangeChronology. Here
 * the range is all of 2000, from its first instant up to the first instant of 2001. Inside the
 * range, reads, adds, sets and differences pass through to the wrapped field. An input instant or
 * a result outside the range throws IllegalArgumentException naming the bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

public class CheckedDateTimeFieldTest {
    private static final org.joda.time.Chronology ISO = ISOChronology.getInstanceUTC();
    private final long start = ISO.getDateTimeMillis(2000, 1, 1, 0);
    private final long end = ISO.getDateTimeMillis(2001, 1, 1, 0);
    private final TimeField dayOfMonth = TimeField.of(new CalendarDateField(ChronologyRegistry.chronology, ISO.days(), 0));
    private final CheckedDateTimeField checked = new CheckedDateTimeField(
            new RangeChronology(start, end), dayOfMonth, ISO.days(), ISO.months(), ISO.days());

    @Test
    public void readsAndChangesFieldsInsideTheLimits() {
        long midMay = ISO.getDateTimeMillis(2000, 5, 15, 0);
        assertEquals(15, checked.get(midMay));
        assertEquals(ISO.getDateTimeMillis(2000, 5, 20, 0), checked.add(5, midMay));
        assertEquals(ISO.getDateTimeMillis(2000, 5, 1, 0), checked.set(1, midMay));
        assertEquals(5, checked.getDifference(ISO.getDateTimeMillis(2000, 5, 20, 0), midMay));
    }

    @Test
    public void instantsAndResultsOutsideTheLimitsFail() {
        long lastDay = ISO.getDateTimeMillis(2000, 12, 31, 0);
        IllegalArgumentException result = assertThrows(IllegalArgumentException.class, () -> checked.add(1, lastDay));
        // December 31 plus one day is exactly the end instant, which is already rejected, so the
        // upper bound is exclusive.
        assertEquals("The resulting instant is above the supported maximum of 2001-01-01T00:00:00.000Z", result.getMessage());
        IllegalArgumentException before = assertThrows(IllegalArgumentException.class, () -> checked.get(start - 1));
        assertEquals("The instant is below the supported minimum of 2000-01-01T00:00:00.000Z", before.getMessage());
        // Rounding up from just before the end would land on the end itself.
        assertThrows(IllegalArgumentException.class, () -> checked.roundCeiling(end - 1));
        // Both instants are checked, and the second lies below the start.
        assertThrows(IllegalArgumentException.class, () -> checked.getDifference(lastDay, start - 1));
        // The start instant itself is allowed, so the lower bound is inclusive.
        assertEquals(start, checked.roundFloor(start + 1000));
    }
}
