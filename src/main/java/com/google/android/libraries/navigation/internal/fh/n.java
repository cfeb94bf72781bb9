package com.google.android.libraries.navigation.internal.fh;

/**
 * Fetches incidents at each new location, unless a request is pending or the cache already holds
 * a config for the route that is younger than d.
 */
final class n implements com.google.android.libraries.navigation.internal.zw.r {
    private final p fetcher;

    n(p fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.zw.j value) {
        com.google.android.libraries.navigation.internal.eh.w location = (com.google.android.libraries.navigation.internal.eh.w) value.b();
        if (location == null || (fetcher.g != null && !fetcher.g.isDone())) {
            return;
        }
        MidtripConfigWithTimestamp cached = fetcher.g(fetcher.h_2);
        if (cached != null && cached.getLastFetched().isAfter(fetcher.b_2.a().minus(fetcher.d))) {
            return;
        }
        fetcher.e(location);
    }
}
