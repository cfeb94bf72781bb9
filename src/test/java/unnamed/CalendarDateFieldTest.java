/*
 * Tests a date field whose last constructor argument selects the quantity it reads: 0 for day of
 * month, 1 for day of year, 2 for week of year and 3 for day of week. Each is compared with
 * Joda-Time's ISO UTC chronology. Values, maxima, leap handling, setting by number or by name, and
 * week rounding are checked around a leap-year instant. Setting a field keeps the time of day, and
 * a value outside the field's range for that year throws IllegalFieldValueException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

public class CalendarDateFieldTest {
    private static final Chronology UTC = ChronologyRegistry.chronology;
    private static final org.joda.time.Chronology ISO = ISOChronology.getInstanceUTC();
    private final CalendarDateField dayOfMonth = new CalendarDateField(UTC, ISO.days(), 0);
    private final CalendarDateField dayOfYear = new CalendarDateField(UTC, ISO.days(), 1);
    private final CalendarDateField weekOfYear = new CalendarDateField(UTC, ISO.weeks(), 2);
    private final CalendarDateField dayOfWeek = new CalendarDateField(UTC, ISO.days(), 3);
    /** Thursday 2024-02-29T12:00Z. */
    private final long leapDay = ISO.getDateTimeMillis(2024, 2, 29, 43200000);

    @Test
    public void computesTheFourCalendarFieldsWithTheirLimits() {
        assertEquals(29, dayOfMonth.get(leapDay));
        assertEquals(29, dayOfMonth.getMaximumValue(leapDay));
        // The 31 days of January plus 29 of February make day 60.
        assertEquals(60, dayOfYear.get(leapDay));
        assertEquals(366, dayOfYear.getMaximumValue(leapDay));
        // Week numbering follows ISO weeks, so this Thursday falls in week 9 of a weekyear with 52
        // weeks.
        assertEquals(9, weekOfYear.get(leapDay));
        assertEquals(52, weekOfYear.getMaximumValue(leapDay));
        // Days count from Monday as 1, so Thursday is 4.
        assertEquals(4, dayOfWeek.get(leapDay));
        assertEquals("Thursday", dayOfWeek.getAsText(leapDay, Locale.ENGLISH));
        // Setting by name moves within the same Monday-based week, back to Monday the 26th, and
        // keeps the noon time.
        assertEquals(ISO.getDateTimeMillis(2024, 2, 26, 43200000), dayOfWeek.set(leapDay, "mon", Locale.ENGLISH));
        assertEquals(ISO.getDateTimeMillis(2024, 2, 10, 43200000), dayOfMonth.set(leapDay, 10));
    }

    @Test
    public void limitsFollowLeapYearsAndLongWeekyears() {
        long feb2023 = ISO.getDateTimeMillis(2023, 2, 10, 0);
        assertEquals(28, dayOfMonth.getMaximumValue(feb2023));
        assertEquals(365, dayOfYear.getMaximumValue(feb2023));
        // Weekyear 2020 has 53 ISO weeks, unlike 2024.
        assertEquals(53, weekOfYear.getMaximumValue(ISO.getDateTimeMillis(2020, 6, 1, 0)));
        assertTrue(dayOfMonth.isLeap(leapDay));
        assertFalse(dayOfYear.isLeap(feb2023));
        // The maximum is worked out per instant, so 29 fails in February 2023 even though it holds
        // in 2024.
        assertThrows(IllegalFieldValueException.class, () -> dayOfMonth.set(feb2023, 29));
        assertThrows(IllegalFieldValueException.class, () -> weekOfYear.set(leapDay, 53));
        // 366 is accepted in a leap year and lands on December 31.
        assertEquals(ISO.getDateTimeMillis(2024, 12, 31, 43200000), dayOfYear.set(leapDay, 366));
    }

    @Test
    public void weeksRoundToMondays() {
        // Thursday noon is exactly half a week after Monday midnight, so it is the tie case for
        // roundHalfEven. March 4 at midnight lies on a week boundary, and Thursday 13:00 is just
        // past halfway.
        for (long instant : new long[] {leapDay, ISO.getDateTimeMillis(2024, 3, 4, 0), ISO.getDateTimeMillis(2024, 3, 7, 13 * 3600000)}) {
            assertEquals(ISO.weekOfWeekyear().roundFloor(instant), weekOfYear.roundFloor(instant));
            assertEquals(ISO.weekOfWeekyear().roundCeiling(instant), weekOfYear.roundCeiling(instant));
            assertEquals(ISO.weekOfWeekyear().roundHalfEven(instant), weekOfYear.roundHalfEven(instant));
            assertEquals(ISO.weekOfWeekyear().remainder(instant), weekOfYear.remainder(instant));
        }
    }

    @Test
    public void dayOfWeekTextFailsOnUnknownNames() {
        // A numeric string is read as the day number, and 7 is Sunday, March 3, at the end of the
        // same week.
        assertEquals(ISO.getDateTimeMillis(2024, 3, 3, 43200000), dayOfWeek.set(leapDay, "7", Locale.ENGLISH));
        assertEquals("Mon", dayOfWeek.getAsShortText(1, Locale.ENGLISH));
        // The longest English day name, Wednesday, has 9 letters.
        assertEquals(9, dayOfWeek.getMaximumTextLength(Locale.ENGLISH));
        assertThrows(IllegalFieldValueException.class, () -> dayOfWeek.set(leapDay, "Someday", Locale.ENGLISH));
        // Non-numeric text also fails on the day-of-month field.
        assertThrows(IllegalFieldValueException.class, () -> dayOfMonth.set(leapDay, "x", Locale.ENGLISH));
    }
}
