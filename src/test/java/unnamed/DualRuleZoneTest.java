/*
 * Tests DualRuleZone, a time zone that switches between a summer and a winter ZoneRecord, each
 * fired by a TimeZoneRule. Transitions and offsets are compared with Joda-Time's real zones at
 * each step. Records read from a compact byte form must equal ones built in code, and
 * TimeZoneRule.readVarLong is checked on several encoded lengths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.joda.time.DateTimeZone;
import org.junit.Test;

public class DualRuleZoneTest {
    /**
     * One hour in milliseconds.
     */
    private static final int HOUR = 3600000;

    /** Last Sunday of March and October at 01:00 UTC, as in central Europe. */
    private static DualRuleZone centralEurope() {
        ZoneRecord summer = new ZoneRecord(new TimeZoneRule('u', 3, -1, 7, false, HOUR), "CEST", HOUR);
        ZoneRecord winter = new ZoneRecord(new TimeZoneRule('u', 10, -1, 7, false, HOUR), "CET", 0);
        // A standard offset of one hour, with the summer record saving one more hour.
        return new DualRuleZone("CE", HOUR, summer, winter);
    }

    /** Second Sunday of March and first Sunday of November at 02:00 wall time, as in New York. */
    private static DualRuleZone usEastern() {
        ZoneRecord summer = new ZoneRecord(new TimeZoneRule('w', 3, 8, 7, true, 2 * HOUR), "EDT", HOUR);
        ZoneRecord winter = new ZoneRecord(new TimeZoneRule('w', 11, 1, 7, true, 2 * HOUR), "EST", 0);
        return new DualRuleZone("US", -5 * HOUR, summer, winter);
    }

    @Test
    public void daylightSavingRulesGiveTheOffsetsAndTransitionsOfRealZones() {
        DualRuleZone zone = centralEurope();
        DateTimeZone paris = DateTimeZone.forID("Europe/Paris");
        long instant = 1704067200000L; // 2024-01-01T00:00Z
        for (int i = 0; i < 6; i++) {
            // Each transition found becomes the start of the next search, so six rounds cover
            // three pairs of spring and autumn changes.
            long next = zone.nextTransition(instant);
            assertEquals(paris.nextTransition(instant), next);
            // Looking back from an hour after a transition must find that same transition.
            assertEquals(paris.previousTransition(next + HOUR), zone.previousTransition(next + HOUR));
            assertEquals(paris.getOffset(next + HOUR), zone.getOffset(next + HOUR));
            instant = next;
        }
        assertEquals("CEST", zone.getNameKey(1719792000000L)); // 2024-07-01
        // The standard offset stays one hour while summer time is in force.
        assertEquals(HOUR, zone.getStandardOffset(1719792000000L));
    }

    @Test
    public void wallTimeRulesWithDaysOfWeekFollowTheirZone() {
        DualRuleZone zone = usEastern();
        DateTimeZone newYork = DateTimeZone.forID("America/New_York");
        long instant = 1672531200000L; // 2023-01-01T00:00Z
        for (int i = 0; i < 4; i++) {
            long next = zone.nextTransition(instant);
            assertEquals(newYork.nextTransition(instant), next);
            // Checking at next - 1 reads the offset just before each change.
            assertEquals(newYork.getOffset(next - 1), zone.getOffset(next - 1));
            instant = next;
        }
    }

    @Test
    public void recordsReadFromCompactDataAndCompareByValue() throws IOException {
        // mode 'u', month 3, day -1, Sunday, not advancing, 01:00 as two half hours; "CEST"; an hour saved
        byte[] data = {'u', 3, -1, 7, 0, 2, 0, 4, 'C', 'E', 'S', 'T', 2};
        ZoneRecord read = ZoneRecord.read(new DataInputStream(new ByteArrayInputStream(data)));
        // Equality is by value: the record read from bytes matches a freshly built summer record.
        assertEquals(centralEurope().firstRule, read);
        assertEquals(centralEurope(), centralEurope());
        assertNotEquals(centralEurope(), usEastern());
        // the other forms: minutes, seconds, a whole long; negative values keep their sign
        assertEquals(-90 * 60000L, readMillis(0x7f, 0xff, 0xff, 0xa6));
        assertEquals(90061000L, readMillis(0x80, 0x00, 0x01, 0x5f, 0xcd));
        assertEquals(-HOUR, readMillis(0x3e));
        assertEquals(123456789123L, readMillis(0xc0, 0, 0, 0, 0x1c, 0xbe, 0x99, 0x1a, 0x83));
    }

    /**
     * Takes ints so that values above 0x7f can be written without casts; the cast keeps only the
     * low 8 bits of each.
     */
    private static long readMillis(int... bytes) throws IOException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return TimeZoneRule.readVarLong(new DataInputStream(new ByteArrayInputStream(data)));
    }
}
