/*
 * Wraps another time field so that instants passing through it are checked against a
 * RangeChronology's limits. Each method that takes an instant first calls checkLimit on that input
 * and then delegates to wrappedField. Methods that return a new instant call checkLimit again on
 * the result, with the label "resulting". The duration, range-duration and leap-duration fields
 * are fixed at construction rather than read from the wrapped field. The three duration getters
 * and getMaximumTextLength take no instant and do no checking.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DurationField;

public final class CheckedDateTimeField extends DelegatingTimeField {
    public final DurationField durationField;
    public final RangeChronology checker;
    public final DurationField rangeDurationField;
    public final DurationField leapDurationField;

    /**
     * The superclass receives the wrapped field and that field's own type, so this field reports
     * the same type. The three duration arguments are stored, in order, as the duration, range and
     * leap fields.
     */
    public CheckedDateTimeField(RangeChronology chronology, TimeField dateTimeField, DurationField durationField, DurationField durationField2, DurationField durationField3) {
        super(dateTimeField, dateTimeField.getType());
        this.checker = chronology;
        this.durationField = durationField;
        this.rangeDurationField = durationField2;
        this.leapDurationField = durationField3;
    }

    @Override
    public final int get(long instant) {
        this.checker.checkLimit(instant, null);
        return this.wrappedField.get(instant);
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        this.checker.checkLimit(instant, null);
        return this.wrappedField.getAsText(instant, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        this.checker.checkLimit(instant, null);
        return this.wrappedField.getAsShortText(instant, locale);
    }

    /**
     * Adding to an in-range instant can land outside the range, so the sum gets its own check.
     */
    @Override
    public final long add(int value, long instant) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.add(value, instant);
        this.checker.checkLimit(result, "resulting");
        return result;
    }

    /**
     * Both instants are checked: the minuend before delegating and the subtrahend after it. An
     * out-of-range subtrahend therefore still fails, but only once the wrapped field has done its
     * work. The returned count is not an instant and is not checked.
     */
    @Override
    public final long getDifference(long minuendInstant, long subtrahendInstant) {
        this.checker.checkLimit(minuendInstant, null);
        long result = this.wrappedField.getDifference(minuendInstant, subtrahendInstant);
        this.checker.checkLimit(subtrahendInstant, null);
        return result;
    }

    @Override
    public final long set(int value, long instant) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.set(value, instant);
        this.checker.checkLimit(result, "resulting");
        return result;
    }

    @Override
    public final long setFromText(long instant, String text, Locale locale) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.setFromText(instant, text, locale);
        this.checker.checkLimit(result, "resulting");
        return result;
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final DurationField getLeapDurationField() {
        return this.leapDurationField;
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return this.wrappedField.getMaximumTextLength(locale);
    }

    @Override
    public final boolean isLeap(long instant) {
        this.checker.checkLimit(instant, null);
        // The limit check runs before the wrapped field is asked whether the value is a leap one.
        return this.wrappedField.isLeap(instant);
    }

    /**
     * Rounding can move an instant near a limit to a boundary past it, for example a floor below
     * the lower limit, so the rounded value is checked as well.
     */
    @Override
    public final long roundFloor(long instant) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.roundFloor(instant);
        this.checker.checkLimit(result, "resulting");
        return result;
    }

    @Override
    public final long roundCeiling(long instant) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.roundCeiling(instant);
        this.checker.checkLimit(result, "resulting");
        return result;
    }

    @Override
    public final long roundHalfFloor(long instant) {
        this.checker.checkLimit(instant, null);
        long result = this.wrappedField.roundHalfFloor(instant);
        this.checker.checkLimit(result, "resulting");
        return result;
    }
}
