package unnamed;

/** A date-time held as millis in the ISO chronology of a zone. */
public abstract class BaseDateTime extends AbstractInstant {
    protected volatile long millis;
    protected volatile Chronology chronology;

    /** A null zone means the default zone. */
    public BaseDateTime(TimeZoneBase zone, long millis) {
        this.chronology = new Chronology(zone);
        this.millis = millis;
    }

    @Override
    public long getMillis() {
        return millis;
    }

    @Override
    public Chronology getChronology() {
        return chronology;
    }
}
