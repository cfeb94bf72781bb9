package com.google.android.libraries.navigation.internal.akd;

/** A proto message or its builder: what a field setter writes into. */
public interface cv {
}
