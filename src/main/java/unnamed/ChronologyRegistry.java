package unnamed;

import org.joda.time.DateTimeZone;

/** The shared ISO chronologies. */
public final class ChronologyRegistry {
    /** ISO in UTC. */
    public static final Chronology chronology = new Chronology(TimeZoneBase.wrap(DateTimeZone.UTC));

    private ChronologyRegistry() {
    }

    /** ISO in the default zone. */
    public static Chronology defaultInstance() {
        return new Chronology(TimeZoneBase.getDefault());
    }
}
