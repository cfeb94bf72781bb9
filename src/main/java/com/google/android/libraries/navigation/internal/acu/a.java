package com.google.android.libraries.navigation.internal.acu;

import java.util.Objects;

/** Decides whether two values are the same; a compares them with equals. */
public abstract class a {
    public static final a a = new a() {
        @Override
        public boolean b(Object first, Object second) {
            return Objects.equals(first, second);
        }
    };

    public abstract boolean b(Object first, Object second);
}
