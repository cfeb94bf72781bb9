package com.google.android.libraries.navigation.internal.lx;

/** Transforms a metric value before it is reported, such as by adding noise. */
public interface ao {
    Object a(Object value);
}
