package unnamed;

import org.joda.time.Instant;

/** Limits the instants that a chronology's fields accept to [lowerLimit, upperLimit). */
public final class RangeChronology {
    public final long lowerLimit;
    public final long upperLimit;

    public RangeChronology(long lowerLimit, long upperLimit) {
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    /** Throws IllegalArgumentException for an instant outside the limits; desc names the instant. */
    public void checkLimit(long instant, String desc) {
        String which = desc == null ? "The instant" : "The " + desc + " instant";
        if (instant < lowerLimit) {
            throw new IllegalArgumentException(which + " is below the supported minimum of " + new Instant(lowerLimit));
        }
        if (instant >= upperLimit) {
            throw new IllegalArgumentException(which + " is above the supported maximum of " + new Instant(upperLimit));
        }
    }
}
