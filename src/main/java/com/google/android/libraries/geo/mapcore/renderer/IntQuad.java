/*
 * Immutable four-int value with a default of all zeros, a copy that replaces v2, and a
 * comma-separated text form.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import unnamed.MessageFormatter;
import unnamed.StringFormats;

public final class IntQuad {
    public final int v0, v1, v2, v3;

    public IntQuad(int v0, int v1, int v2, int v3) {
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    public IntQuad() {
        this(0, 0, 0, 0);
    }

    /**
     * A new instance is returned and this one is left unchanged.
     */
    public final IntQuad withV2(int v2) {
        return new IntQuad(this.v0, this.v1, v2, this.v3);
    }

    // Printed in the order v0, v1, v3, v2.
    @Override
    public final String toString() {
        // For (1, 22, 3, 4) the text is 1,22,4,3.
        int first = this.v0;
        int second = this.v1;
        int fourth = this.v3;
        int third = this.v2;
        // The builder is sized from the four decimal lengths plus the three one-character
        // separators.
        StringBuilder sb = new StringBuilder(MessageFormatter.sum(String.valueOf(first).length(), 1, String.valueOf(second).length(), 1, String.valueOf(fourth).length(), 1, String.valueOf(third).length()));
        StringFormats.appendJoined(first, second, ",", ",", sb);
        return sb.append(fourth).append(",").append(third).toString();
    }
}
