package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.ahj.ez;
import java.util.function.Function;

/** Takes the response out of a cached config. */
final class o {
    static final Function<MidtripConfigWithTimestamp, ez> a = MidtripConfigWithTimestamp::getMidtripConfigResponse;

    private o() {
    }

    /** Publishes the config that the cache holds for fetcher's current route. */
    static void publish(p fetcher) {
        fetcher.f_2.c(com.google.android.libraries.navigation.internal.acu.al.i(fetcher.g(fetcher.h_2)).g(a));
    }
}
