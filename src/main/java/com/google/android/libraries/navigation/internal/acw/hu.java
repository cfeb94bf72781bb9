package com.google.android.libraries.navigation.internal.acw;

import java.util.List;

/** List helpers. */
public final class hu {
    private hu() {
    }

    /** Whether other is a list with the same elements in the same order. */
    public static boolean h(List<?> list, Object other) {
        return list.equals(other);
    }
}
