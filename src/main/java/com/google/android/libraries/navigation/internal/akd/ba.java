package com.google.android.libraries.navigation.internal.akd;

/** The parser of the messages whose default instance is a. */
public final class ba implements de {
    public final bg a;

    public ba(bg defaultInstance) {
        this.a = defaultInstance;
    }
}
