package unnamed;

/** An unchangeable date-time in a zone. */
public final class DateTime extends BaseDateTime {
    public DateTime(TimeZoneBase zone, long millis) {
        super(zone, millis);
    }
}
