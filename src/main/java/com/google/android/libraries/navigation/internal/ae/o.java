package com.google.android.libraries.navigation.internal.ae;

/** The current state of the navigation session. */
public interface o {
    State a();

    /** One reading of the session state. */
    interface State {
        /** Whether the user opted in to incident reports. */
        boolean a();

        /** Whether the app is projected to a car screen. */
        boolean b();
    }
}
