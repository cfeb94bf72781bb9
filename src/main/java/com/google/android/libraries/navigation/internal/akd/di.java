package com.google.android.libraries.navigation.internal.akd;

/** A message's schema: its default instance, the encoded field info and the field names. */
public final class di {
    public final bg a;
    public final String b;
    public final Object[] c;

    public di(bg defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
