package com.google.android.libraries.navigation.internal.fh;

/** Fetches road incidents for the current route and publishes the matching mid-trip config. */
public interface g {
    /** Starts fetching. */
    void b();

    /** The published config, an acu.al of the ahj.ez for the current route. */
    com.google.android.libraries.navigation.internal.zw.j d();
}
