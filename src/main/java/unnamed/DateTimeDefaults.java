package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Process-wide date-time defaults. */
public final class DateTimeDefaults {
    /** The default TimeZoneBase, set on first use. */
    public static final AtomicReference<TimeZoneBase> providerRef = new AtomicReference<>();

    private DateTimeDefaults() {
    }
}
