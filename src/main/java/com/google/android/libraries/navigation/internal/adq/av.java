package com.google.android.libraries.navigation.internal.adq;

/** The current moment: a, the number of an au. */
public final class av {
    public static final av b = new av();

    public int a;
}
