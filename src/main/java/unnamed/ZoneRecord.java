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

    public static ZoneRecord read(DataInput dataInput) throws IOException {
        return new ZoneRecord(new TimeZoneRule((char) dataInput.readUnsignedByte(), dataInput.readUnsignedByte(), dataInput.readByte(), dataInput.readUnsignedByte(), dataInput.readBoolean(), (int) TimeZoneRule.readVarLong(dataInput)), dataInput.readUTF(), (int) TimeZoneRule.readVarLong(dataInput));
    }

    public final long nextTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        Chronology chronologyFields = ChronologyRegistry.chronology;
        long jFloor = chronologyFields.monthField.set(month, localInstant);
        long jFloor2 = chronologyFields.millisField.set(0, jFloor);
        long jRoundAdjust = timeZoneRule.adjustForward(chronologyFields.millisField.add(Math.min(timeOfDay, 86399999), jFloor2), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            if (jRoundAdjust <= localInstant) {
                jRoundAdjust = timeZoneRule.adjustForward(chronologyFields.yearField.add(1, jRoundAdjust), chronologyFields);
            }
        } else {
            long jStandard = timeZoneRule.setDayOfWeek(jRoundAdjust, chronologyFields);
            if (jStandard <= localInstant) {
                jStandard = timeZoneRule.setDayOfWeek(timeZoneRule.adjustForward(chronologyFields.monthField.set(month, chronologyFields.yearField.add(1, jStandard)), chronologyFields), chronologyFields);
            }
            jRoundAdjust = jStandard;
        }
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.set(0, jRoundAdjust)) - offset;
    }

    public final long previousTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        Chronology chronologyFields = ChronologyRegistry.chronology;
        long jFloor = chronologyFields.monthField.set(month, localInstant);
        long jFloor2 = chronologyFields.millisField.set(0, jFloor);
        long jRoundAdjust = timeZoneRule.adjustBackward(chronologyFields.millisField.add(timeOfDay, jFloor2), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            if (jRoundAdjust >= localInstant) {
                jRoundAdjust = timeZoneRule.adjustBackward(chronologyFields.yearField.add(-1, jRoundAdjust), chronologyFields);
            }
        } else {
            long jStandard = timeZoneRule.setDayOfWeek(jRoundAdjust, chronologyFields);
            if (jStandard >= localInstant) {
                jStandard = timeZoneRule.setDayOfWeek(timeZoneRule.adjustBackward(chronologyFields.monthField.set(month, chronologyFields.yearField.add(-1, jStandard)), chronologyFields), chronologyFields);
            }
            jRoundAdjust = jStandard;
        }
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.set(0, jRoundAdjust)) - offset;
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
