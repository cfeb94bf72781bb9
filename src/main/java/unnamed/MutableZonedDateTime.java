/*
 * Mutable zoned date-time. setZone swaps its chronology for one in the new zone and recomputes
 * millis through the current zone, and clone delegates to the superclass clone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableZonedDateTime extends BaseDateTime implements Cloneable {
    private static final long serialVersionUID = 2852608688135209575L;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // Turns the checked exception into an error, so clone declares none.
            throw new InternalError("Clone error");
        }
    }

    public final void setZone(TimeZoneBase timeZoneBase) {
        AtomicReference atomicReference = DateTimeDefaults.providerRef;
        // A null zone on either side means the default zone, so setZone(null) moves to the
        // default.
        if (timeZoneBase == null) {
            timeZoneBase = TimeZoneBase.getDefault();
        }
        TimeZoneBase currentZone = getChronology().getZone();
        if (currentZone == null) {
            currentZone = TimeZoneBase.getDefault();
        }
        // Zones are compared by reference: the same zone object leaves millis and chronology
        // untouched.
        if (timeZoneBase != currentZone) {
            // Computed from the old zone before the chronology is replaced, since it depends on
            // currentZone and the old millis.
            long millisKeepLocal = currentZone.getMillisKeepLocal(timeZoneBase, this.millis);
            Chronology factory = this.chronology.withZone(timeZoneBase);
            // If withZone returns null, the registry default chronology is used.
            if (factory == null) {
                factory = ChronologyRegistry.defaultInstance();
            }
            this.chronology = factory;
            this.millis = millisKeepLocal;
        }
    }

    public MutableZonedDateTime(TimeZoneBase timeZoneBase, long j) {
        super(timeZoneBase, j);
    }
}
