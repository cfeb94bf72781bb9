package com.google.android.libraries.navigation.internal.aeb;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Future helpers. */
public final class bj {
    private bj() {
    }

    /** A future that has already completed with the value. */
    public static <V> bu<V> a(V value) {
        return b(Futures.immediateFuture(value));
    }

    /** The given future seen as a bu. */
    public static <V> bu<V> b(ListenableFuture<V> future) {
        return new View<>(future);
    }

    private static final class View<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements bu<V> {
        View(ListenableFuture<V> future) {
            super(future);
        }
    }
}
