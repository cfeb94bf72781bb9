package com.google.android.libraries.navigation.internal.mk;

/**
 * An event that carries debug information: a() builds it, b() is its key and c() says whether
 * it is shown.
 */
public abstract class c {
    public abstract f a();

    public abstract String b();

    public abstract boolean c();
}
