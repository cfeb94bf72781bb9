package com.google.android.libraries.navigation.internal.aeb;

import java.util.concurrent.Executor;

/** Runs each task at once, on the calling thread. */
public enum al implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
