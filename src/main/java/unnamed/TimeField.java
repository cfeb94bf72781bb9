/*
 * Gives a date-time field one abstract surface, and of adapts Joda-Time's DateTimeField to it.
 * Each adapter method forwards to the wrapped field, so every result, exception and rounding rule
 * is Joda-Time's. add and set reorder their arguments into Joda-Time's instant-first calls.
 * getDifference goes to getDifferenceAsLong, and setFromText goes to the text form of set.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

/**
 * A date-time field that reads and changes one field of an instant. Values come before instants
 * in add and set.
 */
public abstract class TimeField {
    public abstract DateTimeFieldType getType();

    public abstract int get(long instant);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract long add(int value, long instant);

    /**
     * Whole units of this field from the subtrahend to the minuend, negative when the minuend is
     * earlier.
     */
    public abstract long getDifference(long minuendInstant, long subtrahendInstant);

    /**
     * A value outside the field's range makes Joda-Time throw IllegalFieldValueException, which is
     * an IllegalArgumentException.
     */
    public abstract long set(int value, long instant);

    public abstract long setFromText(long instant, String text, Locale locale);

    public abstract DurationField getDurationField();

    /**
     * The unit that the field's values repeat within, such as months for day of month; Joda-Time
     * gives null when there is none.
     */
    public abstract DurationField getRangeDurationField();

    /**
     * Joda-Time gives null when the field has no leap values.
     */
    public abstract DurationField getLeapDurationField();

    public abstract int getMaximumTextLength(Locale locale);

    /** Whether the field's value at the instant is a leap one, such as 29 February. */
    public abstract boolean isLeap(long instant);

    /**
     * The start of the field's unit that holds the instant.
     */
    public abstract long roundFloor(long instant);

    /**
     * The start of the next unit, or the instant itself if it already lies on a boundary.
     */
    public abstract long roundCeiling(long instant);

    /**
     * The nearer of floor and ceiling; a tie, such as noon for a day field, goes to the floor.
     */
    public abstract long roundHalfFloor(long instant);

    /** The field that Joda-Time computes. */
    public static TimeField of(final DateTimeField field) {
        return new TimeField() {
            @Override public DateTimeFieldType getType() { return field.getType(); }
            @Override public int get(long instant) { return field.get(instant); }
            @Override public String getAsText(long instant, Locale locale) { return field.getAsText(instant, locale); }
            @Override public String getAsShortText(long instant, Locale locale) { return field.getAsShortText(instant, locale); }
            // Joda-Time's add takes the instant first, so the arguments are swapped here.
            @Override public long add(int value, long instant) { return field.add(instant, value); }
            @Override public long getDifference(long minuend, long subtrahend) { return field.getDifferenceAsLong(minuend, subtrahend); }
            @Override public long set(int value, long instant) { return field.set(instant, value); }
            @Override public long setFromText(long instant, String text, Locale locale) { return field.set(instant, text, locale); }
            @Override public DurationField getDurationField() { return field.getDurationField(); }
            @Override public DurationField getRangeDurationField() { return field.getRangeDurationField(); }
            @Override public DurationField getLeapDurationField() { return field.getLeapDurationField(); }
            @Override public int getMaximumTextLength(Locale locale) { return field.getMaximumTextLength(locale); }
            @Override public boolean isLeap(long instant) { return field.isLeap(instant); }
            @Override public long roundFloor(long instant) { return field.roundFloor(instant); }
            @Override public long roundCeiling(long instant) { return field.roundCeiling(instant); }
            @Override public long roundHalfFloor(long instant) { return field.roundHalfFloor(instant); }
        };
    }
}
