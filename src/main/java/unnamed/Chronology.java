package unnamed;

import org.joda.time.DurationField;
import org.joda.time.chrono.ISOChronology;

/**
 * The ISO calendar system in one time zone (the chronology that callers also know as
 * AggregateFactory and ChronologyFields; the Health Connect AggregateFactory is unrelated).
 * The calendar arithmetic, fields and duration fields work on UTC (local) millis, as the date
 * fields and zone rules built on them expect.
 */
public final class Chronology {
    private static final org.joda.time.Chronology ISO_UTC = ISOChronology.getInstanceUTC();

    private final TimeZoneBase zone;

    /** Month of year, millis of day, year, day of month and day of week. */
    public static final TimeField monthField = TimeField.of(ISO_UTC.monthOfYear());
    public static final TimeField millisField = TimeField.of(ISO_UTC.millisOfDay());
    public static final TimeField yearField = TimeField.of(ISO_UTC.year());
    public static final TimeField dayOfMonthField = TimeField.of(ISO_UTC.dayOfMonth());
    public static final TimeField dayOfWeekField = TimeField.of(ISO_UTC.dayOfWeek());

    /** Duration fields of weeks, weekyears, months and years. */
    public static final DurationField weeksDurationField = ISO_UTC.weeks();
    public static final DurationField weekyearsDurationField = ISO_UTC.weekyears();
    public static final DurationField monthsDurationField = ISO_UTC.months();
    public static final DurationField yearsDurationField = ISO_UTC.years();

    /** A null zone means the default zone. */
    public Chronology(TimeZoneBase zone) {
        this.zone = zone == null ? TimeZoneBase.getDefault() : zone;
    }

    public TimeZoneBase getZone() {
        return zone;
    }

    public Chronology withZone(TimeZoneBase newZone) {
        return newZone == zone ? this : new Chronology(newZone);
    }

    /** Year of the instant. */
    public int getYear(long instant) {
        return ISO_UTC.year().get(instant);
    }

    /** Month of year of the instant, which lies in the given year. */
    public int getMonthOfYear(int year, long instant) {
        return ISO_UTC.monthOfYear().get(instant);
    }

    /** Day of month of the instant, which lies in the given year and month. */
    public int getDayOfMonth(int year, int month, long instant) {
        return ISO_UTC.dayOfMonth().get(instant);
    }

    /** Number of days in the month of the year. */
    public int getDaysInYearMonth(int year, int month) {
        return ISO_UTC.dayOfMonth().getMaximumValue(ISO_UTC.getDateTimeMillis(year, month, 1, 0));
    }

    public boolean isLeapYear(int year) {
        return ISO_UTC.year().isLeap(getYearMillis(year));
    }

    /** Millis at the start of the year. */
    public long getYearMillis(int year) {
        return ISO_UTC.getDateTimeMillis(year, 1, 1, 0);
    }

    /** Whether the instant falls on a leap day. */
    public boolean isLeapDay(long instant) {
        return ISO_UTC.dayOfMonth().isLeap(instant);
    }

    /** Week-based year of the instant. */
    public int getWeekyear(long instant) {
        return ISO_UTC.weekyear().get(instant);
    }

    /** Number of weeks in the week-based year. */
    public int getWeeksInWeekyear(int weekyear) {
        return ISO_UTC.weekOfWeekyear().getMaximumValue(ISO_UTC.weekyear().set(0L, weekyear));
    }

    /** Week of the week-based year of the instant, which lies in the given year. */
    public int getWeekOfWeekyear(int year, long instant) {
        return ISO_UTC.weekOfWeekyear().get(instant);
    }

    /** Day of week of the instant, 1 (Monday) to 7 (Sunday). */
    public static int getDayOfWeek(long instant) {
        return ISO_UTC.dayOfWeek().get(instant);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Chronology && zone.equals(((Chronology) obj).zone);
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
