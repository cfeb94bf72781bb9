package com.google.android.libraries.navigation.internal.to;

import com.google.android.libraries.navigation.internal.aiq.ai;

/** Where a speech message is anchored: the navigation event a() it was made for. */
public final class a {
    private final ai event;

    public a(ai event) {
        this.event = event;
    }

    public ai a() {
        return event;
    }
}
