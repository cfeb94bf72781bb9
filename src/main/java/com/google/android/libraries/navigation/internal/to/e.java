package com.google.android.libraries.navigation.internal.to;

import com.google.android.libraries.navigation.internal.aiq.ai;

/** The guidance of a navigation event. */
public final class e {
    private final ai event;

    private e(ai event) {
        this.event = event;
    }

    /** The guidance of event, or null when it carries no navigation event proto. */
    public static e a(com.google.android.libraries.navigation.internal.tn.b event) {
        if (event instanceof com.google.android.libraries.navigation.internal.tn.i && ((com.google.android.libraries.navigation.internal.tn.i) event).a != null) {
            return new e(((com.google.android.libraries.navigation.internal.tn.i) event).a);
        }
        return null;
    }

    /** The guidance details, or null. */
    public com.google.android.libraries.navigation.internal.aiq.d g() {
        return event.c == null ? null : event.c.c;
    }
}
