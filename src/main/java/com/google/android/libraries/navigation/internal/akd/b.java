package com.google.android.libraries.navigation.internal.akd;

import java.util.List;

/** Repeated-field helpers. */
public final class b {
    private b() {
    }

    /** Adds every item to list. */
    public static <T> void l(Iterable<? extends T> items, List<? super T> list) {
        for (T item : items) {
            list.add(item);
        }
    }
}
