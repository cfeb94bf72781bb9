package com.google.android.libraries.navigation.internal.acw;

import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Stream collectors. */
public final class bq {
    /** Collects into an immutable list. */
    public static final Collector<Object, ?, es<Object>> a =
            Collectors.collectingAndThen(Collectors.toList(), list -> es.w(list.toArray()));

    private bq() {
    }
}
