/*
 * Runs when an incident fetch succeeds. It builds a cache entry for the response, puts it first,
 * and keeps older entries that p.i does not match, up to fetcher.e entries in all. It then sets
 * fetcher.i, stores the cache through fetcher.a_2 and publishes the current route's config. A
 * failure is ignored and leaves the cache as it was.
 */
package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.ahj.ez;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Caches a response against the route, cell and opt-in status of its request, keeping at most e
 * entries, stores the cache and publishes it.
 */
final class h implements FutureCallback<ez> {
    private final p fetcher;
    private final com.google.android.libraries.navigation.internal.hr.i route;
    private final com.google.android.libraries.navigation.internal.adh.f cell;
    private final boolean optIn;

    h(p fetcher, com.google.android.libraries.navigation.internal.hr.i route,
            com.google.android.libraries.navigation.internal.adh.f cell, boolean optIn) {
        this.fetcher = fetcher;
        this.route = route;
        this.cell = cell;
        this.optIn = optIn;
    }

    @Override
    public void onSuccess(ez response) {
        // Without a route there is no id to key the entry on, so the response is dropped and
        // nothing is stored or published.
        if (route == null) {
            return;
        }
        // The tag is read when the response arrives, not when the request was sent.
        String languageTag = Locale.getDefault().toLanguageTag();
        b entry = new b(com.google.android.libraries.navigation.internal.akf.b.b(fetcher.b_2.a()), route.d(), response,
                languageTag, cell.c, optIn);
        // The new entry goes first so the list stays newest first.
        List<b> entries = new ArrayList<>();
        entries.add(entry);
        d old = fetcher.i;
        if (old != null) {
            for (b item : old.a) {
                // The size includes the new entry: with e of 3 and four unmatched old entries,
                // only the first two old ones survive; with e of 1 or less, only the new entry
                // remains.
                if (entries.size() < fetcher.e && !p.i(item, route, optIn)) {
                    entries.add(item);
                }
            }
        }
        // The cache is replaced with a new d rather than edited, so any holder of the old d keeps
        // the old list.
        fetcher.i = new d(entries);
        // o.publish reads fetcher.i, so it must be set before the publish call.
        fetcher.a_2.a(fetcher.i);
        o.publish(fetcher);
    }

    @Override
    public void onFailure(Throwable failure) {
    }
}
