/*
 * Lets Joda-Time zones serve as TimeZoneBase. wrap forwards offset, name-key and transition
 * queries to a given DateTimeZone. getDefault keeps one wrapped default in
 * DateTimeDefaults.providerRef and creates it on first use.
 */
package unnamed;

import org.joda.time.DateTimeZone;

/** A time zone; Joda-Time's DateTimeZone supplies the offset conversions. */
public abstract class TimeZoneBase extends DateTimeZone {
    private static final long serialVersionUID = 1L;

    protected TimeZoneBase(String id) {
        super(id);
    }

    /** The default zone, from the JVM's zone unless DateTimeDefaults.providerRef holds one. */
    public static TimeZoneBase getDefault() {
        TimeZoneBase zone = DateTimeDefaults.providerRef.get();
        if (zone == null) {
            // compareAndSet installs the wrapped JVM default only if no other thread stored a zone
            // first. The reread then returns whichever zone won, so all callers share one
            // instance.
            DateTimeDefaults.providerRef.compareAndSet(null, wrap(DateTimeZone.getDefault()));
            zone = DateTimeDefaults.providerRef.get();
        }
        return zone;
    }

    /** The given Joda-Time zone under this type. */
    static TimeZoneBase wrap(final DateTimeZone zone) {
        return new TimeZoneBase(zone.getID()) {
            @Override public String getNameKey(long instant) { return zone.getNameKey(instant); }
            @Override public int getOffset(long instant) { return zone.getOffset(instant); }
            @Override public int getStandardOffset(long instant) { return zone.getStandardOffset(instant); }
            @Override public boolean isFixed() { return zone.isFixed(); }
            @Override public long nextTransition(long instant) { return zone.nextTransition(instant); }
            @Override public long previousTransition(long instant) { return zone.previousTransition(instant); }
            // Two wrappers are equal only when both come from this anonymous class and carry the
            // same ID.
            @Override public boolean equals(Object obj) { return obj != null && obj.getClass() == getClass() && getID().equals(((TimeZoneBase) obj).getID()); }
        };
    }
}
