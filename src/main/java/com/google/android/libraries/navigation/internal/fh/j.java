package com.google.android.libraries.navigation.internal.fh;

import com.google.common.util.concurrent.FutureCallback;

/** Takes the stored cache once it is loaded and publishes what it holds for the current route. */
final class j implements FutureCallback<Object> {
    private final p fetcher;

    j(p fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(Object stored) {
        if (stored != null && fetcher.i == null) {
            fetcher.i = (d) stored;
            o.publish(fetcher);
        }
    }

    @Override
    public void onFailure(Throwable failure) {
    }
}
