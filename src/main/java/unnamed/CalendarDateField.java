/*
 * Implements four Joda-Time date fields in one class: an integer type fixed at construction picks
 * day of month, day of year, week of year or day of week, and each override switches on it.
 * Numeric values and their bounds come from the package's Chronology, whose year, month, leap and
 * week helpers work from a given instant. Rounding and the remaining arithmetic fall back to
 * PreciseDurationDateTimeField over the supplied duration field. Week-of-year rounding shifts
 * instants by three days around the superclass calls, and day-of-week text is read from per-locale
 * tables in LocaleTextData.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.PreciseDurationDateTimeField;

/**
 * A date field that works as the day of month, day of year, week of year
 * or day of week field, depending on its type.
 */
public final class CalendarDateField extends PreciseDurationDateTimeField {

    /** Type of the day of month field */
    private static final int TYPE_DAY_OF_MONTH = 0;
    /** Type of the day of year field */
    private static final int TYPE_DAY_OF_YEAR = 1;
    /** Type of the week of year field */
    private static final int TYPE_WEEK_OF_YEAR = 2;

    /** Type of the day of week field */
    private static final int TYPE_DAY_OF_WEEK = 3;

    /** Three days in milliseconds, by which instants are shifted when rounding weeks */
    private static final long WEEK_OFFSET_MILLIS = 259200000L;

    /** Which field this instance acts as */
    public final int fieldType;

    /** The chronology to use */
    public final Chronology chronology;

    /**
     * The type goes through a static helper because the Joda field type must reach super before
     * any instance field can be set, and the raw type is stored afterwards for the switches;
     * durationField is the unit the superclass rounds by.
     */
    public CalendarDateField(Chronology chronology, DurationField durationField, int type) {
        super(analyzeFieldType(type),
                durationField);

      fieldType = type;
      this.chronology = chronology;
    }

    @Override
    public final int getMinimumValue() {
        // Every branch returns 1, so the minimum is the same for all four types.
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH:
            case TYPE_DAY_OF_YEAR:
            case TYPE_WEEK_OF_YEAR:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public int getMaximumValueForSet(long instant, int value) {
        // Answers the upper bound for setting value at instant: a fixed bound is returned while
        // the value already fits it, and the chronology is consulted only otherwise.
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH: {
                // Values from 1 to 28 are valid in every month
                int max = 28;
                // Only out-of-range values look up the real month length; e.g. value 30 at an
                // instant in a 28-day month yields 28, so 30 lies above the bound.
                if (value > 28 || value < 1) {
                    Chronology c = chronology;
                    int year = c.getYear(instant);
                    max = c.getDaysInYearMonth(year, c.getMonthOfYear(year, instant));
                }
                return max;
            }

            case TYPE_DAY_OF_YEAR:
                // E.g. 366 in a leap year reaches the leap check and gets 366, while 200 gets 365
                // without touching the chronology.
                return value > 365 || value < 1 ? getMaximumValue(instant) : 365;
            case TYPE_WEEK_OF_YEAR:
                // Values up to 52 get 52 directly, and a larger one such as 53 is checked against
                // the weeks in the instant's weekyear; values below 1 also get 52 and are left to
                // the minimum of 1.
                return value > 52 ? getMaximumValue(instant) : 52;
            default:
                return super.getMaximumValueForSet(instant, value);
        }
    }

    @Override
    public final int getMaximumValue() {
        // Largest value over all years and months; getMaximumValue(long) gives the limit for one
        // instant.
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH:
                return 31;
            case TYPE_DAY_OF_YEAR:
                return 366;
            case TYPE_WEEK_OF_YEAR:
                return 53;
            default:
                return 7;
        }
    }

    @Override
    public int getMaximumValue(long instant) {
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH: {
                Chronology c = chronology;
                int year = c.getYear(instant);
                int month = c.getMonthOfYear(year, instant);
                return c.getDaysInYearMonth(year, month);
            }
            case TYPE_DAY_OF_YEAR: {
                Chronology c = chronology;
                return c.isLeapYear(c.getYear(instant)) ? 366 : 365;
            }
            // Uses the weekyear from getWeekyear rather than getYear, so the bound is the
            // chronology's week count for that weekyear.
            case TYPE_WEEK_OF_YEAR: {
                Chronology c = chronology;
                int year = c.getWeekyear(instant);
                return c.getWeeksInWeekyear(year);
            }
            default:
                // For day of week the superclass bound applies.
                return super.getMaximumValue(instant);
            }
    }

    @Override
    public final DurationField getRangeDurationField() {
        // Returns the period each field's values repeat within: months, years, weekyears, or weeks
        // for day of week and any other type.
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH:
                return chronology.monthsDurationField;
            case TYPE_DAY_OF_YEAR:
                return chronology.yearsDurationField;
            case TYPE_WEEK_OF_YEAR:
                return chronology.weekyearsDurationField;
            default:
                return chronology.weeksDurationField;
        }
    }

    @Override
    public boolean isLeap(long instant) {
        // The two day fields ask the chronology about leap days; week of year and day of week
        // defer to the superclass.
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH:
            case TYPE_DAY_OF_YEAR:
                return chronology.isLeapDay(instant);
            default:
                return super.isLeap(instant);
        }
    }

    @Override
    public final int get(long instant) {
        switch (fieldType) {
            case TYPE_DAY_OF_MONTH: {
                Chronology c = chronology;
                int year = c.getYear(instant);
                int month = c.getMonthOfYear(year, instant);
                return c.getDayOfMonth(year, month, instant);
            }

            case TYPE_DAY_OF_YEAR: {
                Chronology c = chronology;
                int year = c.getYear(instant);
                long yearStart = c.getYearMillis(year);
                // Counts whole days since the start of the year and adds one so the first day is
                // 1; e.g. an instant 36 hours after yearStart gives 129600000 / 86400000 = 1, so
                // day 2.
                return (int) ((instant - yearStart) / DateTimeConstants.MILLIS_PER_DAY) + 1;
            }

            case TYPE_WEEK_OF_YEAR: {
                Chronology c = chronology;
                return c.getWeekOfWeekyear(c.getYear(instant), instant);
            }

            default:
                // Day of week needs only the instant, so the static chronology helper suffices;
                // types outside 0 to 3 also land here.
                return Chronology.getDayOfWeek(instant);
        }
    }

    @Override
    public long roundFloor(long instant) {
        switch (fieldType) {
            case TYPE_WEEK_OF_YEAR:
                // Moves the instant forward three days before flooring to the unit and back
                // afterwards, so boundaries sit three days before the superclass's own; with a
                // one-week unit, instant 0 floors to 0 - 259200000 = -259200000.
                return super.roundFloor(instant + WEEK_OFFSET_MILLIS) - WEEK_OFFSET_MILLIS;
            default:
                return super.roundFloor(instant);
            }
    }

    @Override
    public long roundCeiling(long instant) {
        switch (fieldType) {
            case TYPE_WEEK_OF_YEAR:
                // Same three-day shift as roundFloor, so floors and ceilings share the same
                // boundaries.
                return super.roundCeiling(instant + WEEK_OFFSET_MILLIS) - WEEK_OFFSET_MILLIS;
            default:
                return super.roundCeiling(instant);
            }
    }

    @Override
    public long remainder(long instant) {
        switch (fieldType) {
            case TYPE_WEEK_OF_YEAR:
                // No shift back is needed, because the distance from the shifted boundary is
                // unchanged by the offset, which keeps remainder consistent with roundFloor.
                return super.remainder(instant + WEEK_OFFSET_MILLIS);
            default:
                return super.remainder(instant);
        }
    }

    @Override
    public int convertText(String text, Locale locale) {
        switch (fieldType) {
            case TYPE_DAY_OF_WEEK:
                // Parses names through the locale's name-to-value map; text with no entry raises
                // IllegalFieldValueException for dayOfWeek.
                Integer wday = LocaleTextData.forLocale(locale).dayOfWeekValues.get(text);
                if (wday == null) {
                    throw new IllegalFieldValueException(DateTimeFieldType.dayOfWeek(), text);
                }
                return wday.intValue();
            default:
                return super.convertText(text, locale);
        }
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        switch (fieldType) {
            case TYPE_DAY_OF_WEEK:
                // Indexes the locale's name table directly by field value, so a value outside the
                // table's bounds throws ArrayIndexOutOfBoundsException.
                return LocaleTextData.forLocale(locale).dayOfWeekTexts[fieldValue];
            default:
                return super.getAsText(fieldValue, locale);
        }
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        switch (fieldType) {
            case TYPE_DAY_OF_WEEK:
                // Short names come from a second table indexed the same way.
                return LocaleTextData.forLocale(locale).shortDayOfWeekTexts[fieldValue];
            default:
                return super.getAsShortText(fieldValue, locale);
        }
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        switch (fieldType) {
            case TYPE_DAY_OF_WEEK:
                return LocaleTextData.forLocale(locale).maxDayOfWeekLength;
            default:
                return super.getMaximumTextLength(locale);
        }
    }


    /**
     * Static so it can run inside the super call before the instance exists; an unknown type maps
     * to dayOfMonth.
     */
    private static DateTimeFieldType analyzeFieldType(int type) {
        switch (type) {
            case TYPE_DAY_OF_MONTH:
                return DateTimeFieldType.dayOfMonth();
            case TYPE_DAY_OF_YEAR:
                return DateTimeFieldType.dayOfYear();
            case TYPE_WEEK_OF_YEAR:
                return DateTimeFieldType.weekOfWeekyear();
            case TYPE_DAY_OF_WEEK:
                return DateTimeFieldType.dayOfWeek();
            default:
                return DateTimeFieldType.dayOfMonth();
        }
    }

}
