/*
 * Immutable record of a bu status, an au moment and a duration in seconds, compared by value with
 * any l. All three parts must match for equality. hashCode folds status, moment and seconds in
 * that order with XOR and multiplication by 1000003, and toString prints "{status, moment,
 * seconds}".
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bu;
import com.google.android.libraries.navigation.internal.adq.au;

import java.util.Objects;

final class a extends l {
    private final bu a;
    private final au b;
    private final int c;

    /**
     * status and moment are rejected when null; durationSeconds accepts any int, including zero or
     * a negative value.
     */
    public a(bu status, au moment, int durationSeconds) {
        Objects.requireNonNull(status);
        this.a = status;
        Objects.requireNonNull(moment);
        this.b = moment;
        this.c = durationSeconds;
    }

    @Override
    public final bu a() {
        return this.a;
    }

    @Override
    public final au b() {
        return this.b;
    }

    @Override
    public final int c() {
        return this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof l) {
            l other = (l) obj;
            if (this.a.equals(other.a()) && this.b.equals(other.b()) && this.c == other.c()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c;
    }

    @Override
    public final String toString() {
        au moment = this.b;
        String statusText = String.valueOf(this.a);
        String momentText = String.valueOf(moment);
        int seconds = this.c;
        int length = statusText.length();
        int momentLength = momentText.length();
        // Capacity counts both ", " separators and the braces. Status "S", moment "M" and seconds
        // 90 give 1+3+1+2+2+1 = 10, the length of "{S, M, 90}".
        StringBuilder sb = new StringBuilder(length + 3 + momentLength + 2 + String.valueOf(seconds).length() + 1);
        sb.append("{");
        sb.append(statusText);
        sb.append(", ");
        sb.append(momentText);
        sb.append(", ");
        sb.append(seconds);
        sb.append("}");
        return sb.toString();
    }
}
