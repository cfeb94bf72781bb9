package com.google.android.libraries.navigation.internal.tn;

import java.util.concurrent.Executor;

/** Source of navigation mode events. */
public interface f {
    /** Tells listener of each event, on executor. */
    void d(d listener, Executor executor);
}
