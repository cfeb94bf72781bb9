package unnamed;

import java.io.DataInput;
import java.io.IOException;

/**
 * The yearly day and time of a zone transition: a month, a day of month (negative counts back
 * from the month's end), an optional day of week to move to (forward when advance is set), and a
 * time of day read in wall ('w'), standard ('s') or UTC ('u') time.
 */
public final class TimeZoneRule {
    public final char timeMode;
    public final int month;
    public final int dayOfMonth;
    public final int dayOfWeek;
    public final boolean advance;
    public final int timeOfDay;

    public TimeZoneRule(char timeMode, int month, int dayOfMonth, int dayOfWeek, boolean advance, int timeOfDay) {
        this.timeMode = timeMode;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.advance = advance;
        this.timeOfDay = timeOfDay;
    }

    /**
     * Reads millis written in one of four forms told apart by the top two bits of the first byte:
     * 00: 6 signed bits of half hours; 01: 30 signed bits of minutes; 10: 38 signed bits of seconds;
     * 11: the full long in the next eight bytes.
     */
    public static long readVarLong(DataInput in) throws IOException {
        int first = in.readUnsignedByte();
        switch (first >> 6) {
            case 0:
                return ((first << 26) >> 26) * 1800000L;
            case 1: {
                int value = (first << 26) >> 2;
                value |= in.readUnsignedByte() << 16;
                value |= in.readUnsignedByte() << 8;
                value |= in.readUnsignedByte();
                return value * 60000L;
            }
            case 2: {
                long value = ((long) first << 58) >> 26;
                value |= (long) in.readUnsignedByte() << 24;
                value |= in.readUnsignedByte() << 16;
                value |= in.readUnsignedByte() << 8;
                value |= in.readUnsignedByte();
                return value * 1000L;
            }
            default:
                return in.readLong();
        }
    }

    /** Sets the day of month, moving on to a leap year for 29 February. */
    public long adjustForward(long instant, Chronology chronology) {
        return adjust(instant, chronology, 1);
    }

    /** Sets the day of month, moving back to a leap year for 29 February. */
    public long adjustBackward(long instant, Chronology chronology) {
        return adjust(instant, chronology, -1);
    }

    /** Sets the day of month; for 29 February outside a leap year, steps years by yearStep until one is. */
    private long adjust(long instant, Chronology chronology, int yearStep) {
        try {
            return setDayOfMonth(instant, chronology);
        } catch (IllegalArgumentException e) {
            if (month != 2 || dayOfMonth != 29) {
                throw e;
            }
            while (!chronology.yearField.isLeap(instant)) {
                instant = chronology.yearField.add(yearStep, instant);
            }
            return setDayOfMonth(instant, chronology);
        }
    }

    /** Moves to the rule's day of week, forward or back by up to six days. */
    public long setDayOfWeek(long instant, Chronology chronology) {
        int days = dayOfWeek - chronology.dayOfWeekField.get(instant);
        if (advance && days < 0) {
            days += 7;
        } else if (!advance && days > 0) {
            days -= 7;
        }
        return chronology.dayOfWeekField.add(days, instant);
    }

    private long setDayOfMonth(long instant, Chronology chronology) {
        if (dayOfMonth >= 0) {
            return chronology.dayOfMonthField.set(dayOfMonth, instant);
        }
        instant = chronology.dayOfMonthField.set(1, instant);
        instant = chronology.monthField.add(1, instant);
        return chronology.dayOfMonthField.add(dayOfMonth, instant);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimeZoneRule)) {
            return false;
        }
        TimeZoneRule other = (TimeZoneRule) obj;
        return timeMode == other.timeMode && month == other.month && dayOfMonth == other.dayOfMonth
                && dayOfWeek == other.dayOfWeek && advance == other.advance && timeOfDay == other.timeOfDay;
    }
}
