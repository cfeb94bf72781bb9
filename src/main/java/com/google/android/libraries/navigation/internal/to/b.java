package com.google.android.libraries.navigation.internal.to;

/** Kinds of spoken guidance. */
public enum b {
    FIRST,
    REMINDER,
    ACTION,
    OTHER
}
