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
        return new ZoneRecord(new TimeZoneRule((char) dataInput.readUnsignedByte(), dataInput.readUnsignedByte(), dataInput.readByte(), dataInput.readUnsignedByte(), dataInput.readBoolean(), (int) AnimationConverters.readVarLong(dataInput)), dataInput.readUTF(), (int) AnimationConverters.readVarLong(dataInput));
    }

    public final long nextTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        ChronologyFields chronologyFields = ChronologyRegistry.chronology;
        long jFloor = chronologyFields.monthField.floor(month, localInstant);
        long jFloor2 = chronologyFields.millisField.floor(0, jFloor);
        long jRoundAdjust = timeZoneRule.adjustForward(chronologyFields.millisField.add(Math.min(timeOfDay, 86399999), jFloor2), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            if (jRoundAdjust <= localInstant) {
                jRoundAdjust = timeZoneRule.adjustForward(chronologyFields.dayField.add(1, jRoundAdjust), chronologyFields);
            }
        } else {
            long jStandard = timeZoneRule.toStandard(jRoundAdjust, chronologyFields);
            if (jStandard <= localInstant) {
                jStandard = timeZoneRule.toStandard(timeZoneRule.adjustForward(chronologyFields.monthField.floor(month, chronologyFields.dayField.add(1, jStandard)), chronologyFields), chronologyFields);
            }
            jRoundAdjust = jStandard;
        }
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.floor(0, jRoundAdjust)) - offset;
    }

    public final long previousTransition(int standardOffset, int savings, long instant) {
        TimeZoneRule timeZoneRule = this.rule;
        int timeOfDay = timeZoneRule.timeOfDay;
        int month = timeZoneRule.month;
        char mode = timeZoneRule.timeMode;
        long offset = mode != 'w' ? (mode != 's' ? 0 : standardOffset) : standardOffset + savings;
        long localInstant = instant + offset;
        ChronologyFields chronologyFields = ChronologyRegistry.chronology;
        long jFloor = chronologyFields.monthField.floor(month, localInstant);
        long jFloor2 = chronologyFields.millisField.floor(0, jFloor);
        long jRoundAdjust = timeZoneRule.adjustBackward(chronologyFields.millisField.add(timeOfDay, jFloor2), chronologyFields);
        if (timeZoneRule.dayOfWeek == 0) {
            if (jRoundAdjust >= localInstant) {
                jRoundAdjust = timeZoneRule.adjustBackward(chronologyFields.dayField.add(-1, jRoundAdjust), chronologyFields);
            }
        } else {
            long jStandard = timeZoneRule.toStandard(jRoundAdjust, chronologyFields);
            if (jStandard >= localInstant) {
                jStandard = timeZoneRule.toStandard(timeZoneRule.adjustBackward(chronologyFields.monthField.floor(month, chronologyFields.dayField.add(-1, jStandard)), chronologyFields), chronologyFields);
            }
            jRoundAdjust = jStandard;
        }
        return chronologyFields.millisField.add(timeOfDay, chronologyFields.millisField.floor(0, jRoundAdjust)) - offset;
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
