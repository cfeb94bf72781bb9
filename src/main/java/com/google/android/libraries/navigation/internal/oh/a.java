/*
 * a() returns the clock's time as an Instant.
 */
package com.google.android.libraries.navigation.internal.oh;

import java.time.Instant;

/** The clock. */
public interface a {
    Instant a();
}
