package com.google.android.libraries.navigation.internal.alr;

/** A provider that builds a new instance on each call. */
public interface f extends m {
}
