package com.google.android.libraries.navigation.internal.aca;

import com.google.common.util.concurrent.ListenableFuture;

/** Stores the incident cache (an fh.d) across runs. */
public interface l {
    /** The stored cache, or null when none was stored. */
    ListenableFuture<Object> b();

    /** Stores cache. */
    void a(Object cache);
}
