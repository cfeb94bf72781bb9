package com.google.android.libraries.navigation.internal.lx;

import java.util.function.BiConsumer;

/** A value with the setter that writes it and the factory of the transform applied first. */
public abstract class an {
    public abstract Object a();

    public abstract BiConsumer b();

    public abstract ac c();
}
