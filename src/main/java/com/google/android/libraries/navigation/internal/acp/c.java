package com.google.android.libraries.navigation.internal.acp;

import com.google.android.libraries.navigation.internal.aeb.bu;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Future helpers. */
public final class c {
    private c() {
    }

    /** The result of future mapped by function, on executor. */
    public static <I, O> bu<O> a(ListenableFuture<I> future, com.google.common.base.Function<? super I, ? extends O> function, Executor executor) {
        return com.google.android.libraries.navigation.internal.aeb.bj.b(Futures.transform(future, function, executor));
    }

    /** Tells callback, on executor, how future ends. */
    public static <V> void c(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}
