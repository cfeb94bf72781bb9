package com.google.android.libraries.navigation.internal.hr;

/** A route; d is its id. */
public interface i {
    String d();
}
