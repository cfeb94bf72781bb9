package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Describes one aggregated metric: a() makes a sample builder, b() appends a built one, c() gives
 * a sample's key (a g), d() writes the sample count and e() lists the summed fields (i).
 */
public abstract class a {
    public abstract Supplier a();

    public abstract Consumer b();

    public abstract Function c();

    public abstract BiConsumer d();

    public abstract es e();
}
