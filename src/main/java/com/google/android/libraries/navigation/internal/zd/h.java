/*
 * Returns the executor passed to the constructor, the same object on every call to a().
 */
package com.google.android.libraries.navigation.internal.zd;

import java.util.concurrent.Executor;

/** Provides the background executor. */
public final class h implements com.google.android.libraries.navigation.internal.alr.m {
    private final Executor executor;

    public h(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor a() {
        return executor;
    }
}
