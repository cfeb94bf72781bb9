/*
 * Base for key-plus-setter pairs whose equality and hash depend only on a(). Two instances with
 * equal keys are therefore equal even when their setters differ.
 */
package com.google.android.libraries.navigation.internal.lx;

import java.util.function.BiConsumer;

public abstract class p {
    public abstract Object a();

    public abstract BiConsumer b();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof p)) {
            return false;
        }
        return a().equals(((p) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
