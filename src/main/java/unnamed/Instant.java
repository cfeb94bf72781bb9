package unnamed;

/** An unchangeable instant in the UTC ISO chronology. */
public final class Instant extends AbstractInstant {
    private final long millis;

    public Instant(long millis) {
        this.millis = millis;
    }

    @Override
    public long getMillis() {
        return millis;
    }

    @Override
    public Chronology getChronology() {
        return ChronologyRegistry.chronology;
    }
}
