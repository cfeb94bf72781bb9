package com.google.android.libraries.navigation.internal.akd;

/** A proto message or builder that can report its default instance. */
public interface cx {
}
