/*
 * Base for instants defined by a millisecond count and a chronology. Conversion, ISO text output,
 * ordering and equality all read getMillis, and equality and hashing also use the chronology.
 * Ordering looks only at milliseconds, so two instants at the same time but with different
 * chronologies compare as 0 yet are not equal.
 */
package unnamed;

import org.joda.time.field.FieldUtils;

public abstract class AbstractInstant implements ReadableInstant {
    public AbstractInstant() {
    }

    public Instant toInstant() {
        return new Instant(getMillis());
    }

    public DateTime toDateTime() {
        BaseDateTime dateTime = (BaseDateTime) this;
        // Reads the millis field directly and keeps only the zone of the chronology for the new
        // DateTime.
        long millis = dateTime.millis;
        return new DateTime(dateTime.getChronology().getZone(), millis);
    }

    public String toString() {
        return IsoFormats.DATE_TIME.print(this);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        ReadableInstant other = (ReadableInstant) obj;
        if (this == other) {
            return 0;
        }
        long millis = other.getMillis();
        long millis2 = getMillis();
        if (millis2 == millis) {
            return 0;
        }
        return millis2 < millis ? -1 : 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadableInstant) {
            ReadableInstant other = (ReadableInstant) obj;
            if (getMillis() == other.getMillis() && FieldUtils.equals(getChronology(), other.getChronology())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does, then adds the chronology's hash.
        return getChronology().hashCode() + ((int) (millis ^ (millis >>> 32)));
    }

    public AbstractInstant(int i) {
    }
}
