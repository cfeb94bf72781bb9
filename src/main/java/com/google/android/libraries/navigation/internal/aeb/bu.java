package com.google.android.libraries.navigation.internal.aeb;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that runs listeners when it completes. */
public interface bu<V> extends ListenableFuture<V> {
}
