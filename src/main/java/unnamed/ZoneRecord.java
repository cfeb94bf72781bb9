/*
 * Pairs a time-zone transition rule with a name and a savings amount, reads both from a binary
 * stream, and finds the next or previous instant at which the rule applies. Both search methods
 * shift the input into the rule's time frame, place it in the rule's month and time of day, adjust
 * the date through the rule, and step a year forward or back when the candidate is not strictly
 * past the input, before shifting back.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public final class ZoneRecord {
    public final TimeZoneRule rule;
    public final String name;
    public final int saveMillis;

    public ZoneRecord(TimeZoneRule timeZoneRule, String name, int saveMillis) {
        this.rule = timeZoneRule;
        this.name = name;
        this.saveMillis = saveMillis;
    }

    /**
     * Reads in a fixed order: an unsigned byte cast to char, an unsigned byte, a signed byte,
     * another unsigned byte, a boolean and a variable-length long, then the UTF name and a second
     * variable-length long; both longs are narrowed to int.
     */
    public static ZoneRecord read(DataInput dataInput) throws IOException {
        return new ZoneRecord(new TimeZoneRule((char) dataInput.readUnsignedByte(), dataInput.readUnsignedByte(), dataInput.readByte(), dataInput.readUnsignedByte(), dataInput.readBoolean(), (int) TimeZoneRule.readVarLong(dataInput)), dataInput.readUTF(), (int) TimeZoneRule.readVarLong(dataInput));
    }

    public final long nextTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        // Mode 'w' shifts by standard plus savings, 's' by standard alone, any other mode by 0;
        // for example, 'w' with 3600000 standard and 3600000 savings gives 7200000.
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        Chronology chronologyFields = ChronologyRegistry.chronology;
        long inMonth = chronologyFields.monthField.set(month, localInstant);
        long dayStart = chronologyFields.millisField.set(0, inMonth);
        // Time of day is clamped to 86399999 so a value such as 86400000 cannot carry into the
        // next day before the rule adjusts the date; the full value is restored at the end.
        long transition = timeZoneRule.adjustForward(chronologyFields.millisField.add(Math.min(timeOfDay, 86399999), dayStart), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            // Using <= means a transition exactly at the input is not returned; the search moves
            // on a year.
            if (transition <= localInstant) {
                transition = timeZoneRule.adjustForward(chronologyFields.yearField.add(1, transition), chronologyFields);
            }
        } else {
            long onDayOfWeek = timeZoneRule.setDayOfWeek(transition, chronologyFields);
            if (onDayOfWeek <= localInstant) {
                onDayOfWeek = timeZoneRule.setDayOfWeek(timeZoneRule.adjustForward(chronologyFields.monthField.set(month, chronologyFields.yearField.add(1, onDayOfWeek)), chronologyFields), chronologyFields);
            }
            transition = onDayOfWeek;
        }
        // Puts the unclamped time of day on the chosen date and subtracts the offset to return to
        // the input's frame.
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.set(0, transition)) - offset;
    }

    public final long previousTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        Chronology chronologyFields = ChronologyRegistry.chronology;
        long inMonth = chronologyFields.monthField.set(month, localInstant);
        long dayStart = chronologyFields.millisField.set(0, inMonth);
        // Unlike nextTransition, the time of day is not clamped here.
        long transition = timeZoneRule.adjustBackward(chronologyFields.millisField.add(timeOfDay, dayStart), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            if (transition >= localInstant) {
                transition = timeZoneRule.adjustBackward(chronologyFields.yearField.add(-1, transition), chronologyFields);
            }
        } else {
            long onDayOfWeek = timeZoneRule.setDayOfWeek(transition, chronologyFields);
            if (onDayOfWeek >= localInstant) {
                onDayOfWeek = timeZoneRule.setDayOfWeek(timeZoneRule.adjustBackward(chronologyFields.monthField.set(month, chronologyFields.yearField.add(-1, onDayOfWeek)), chronologyFields), chronologyFields);
            }
            transition = onDayOfWeek;
        }
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.set(0, transition)) - offset;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneRecord) {
            ZoneRecord zoneRecord = (ZoneRecord) obj;
            if (this.saveMillis == zoneRecord.saveMillis && this.name.equals(zoneRecord.name) && this.rule.equals(zoneRecord.rule)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.rule + " named " + this.name + "" + this.saveMillis;
    }
}
