package com.google.android.libraries.navigation.internal.akd;

/** Parses messages of one type. */
public interface de {
}
