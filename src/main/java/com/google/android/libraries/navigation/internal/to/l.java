package com.google.android.libraries.navigation.internal.to;

/** Reads the speech state of navigation events. */
public final class l {
    private l() {
    }

    /** The event's speech state, or null. */
    public static d a(com.google.android.libraries.navigation.internal.tn.b event) {
        return event instanceof com.google.android.libraries.navigation.internal.tn.i
                ? ((com.google.android.libraries.navigation.internal.tn.i) event).b : null;
    }
}
