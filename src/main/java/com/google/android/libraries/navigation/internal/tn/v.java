package com.google.android.libraries.navigation.internal.tn;

/** Told of route events by type; type 2 is a reroute. */
public interface v {
    void b(int eventType);
}
