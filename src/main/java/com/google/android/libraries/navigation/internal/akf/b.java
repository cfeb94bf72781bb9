/*
 * Converts between ea timestamps and java.time.Instant, field for field.
 */
package com.google.android.libraries.navigation.internal.akf;

import com.google.android.libraries.navigation.internal.akd.ea;

import java.time.Instant;

/** Time conversions. */
public final class b {
    private b() {
    }

    /**
     * Instant.ofEpochSecond carries nanos outside 0 to 999,999,999 over into the seconds.
     */
    public static Instant a(ea timestamp) {
        return Instant.ofEpochSecond(timestamp.a, timestamp.b);
    }

    public static ea b(Instant instant) {
        return new ea(instant.getEpochSecond(), instant.getNano());
    }
}
