package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.adq.av;

import java.util.concurrent.atomic.AtomicReference;

public final class r {
    public final AtomicReference a = new AtomicReference(av.b);
}
