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

    /**
     * Returns open, first, separator, second, close; length sizes the buffer for the three fixed
     * parts.
     */
    public static String n(int second, int first, byte length, String open, String separator, String close) {
        return new StringBuilder(length + 22).append(open).append(first).append(separator).append(second)
                .append(close).toString();
    }

    /** Returns prefix followed by the decimal value; prefixLength sizes the buffer. */
    public static String f(byte prefixLength, int value, String prefix) {
        return y(value, prefix, prefixLength);
    }
}
