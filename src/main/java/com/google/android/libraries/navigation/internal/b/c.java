package com.google.android.libraries.navigation.internal.b;

/**
 * String helpers.
 */
public final class c {
    private c() {
    }

    /**
     * Returns prefix followed by the decimal value; prefixLength sizes the buffer (an int needs at
     * most 11 more characters).
     */
    public static String y(int value, String prefix, byte prefixLength) {
        return new StringBuilder(prefixLength + 11).append(prefix).append(value).toString();
    }
}
