package unnamed;

/** An instant in time: millis from 1970-01-01T00:00Z in a chronology. */
@SuppressWarnings("rawtypes")
public interface ReadableInstant extends Comparable {
    long getMillis();

    Chronology getChronology();
}
