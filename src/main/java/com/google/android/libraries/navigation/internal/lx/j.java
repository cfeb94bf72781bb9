/*
 * Immutable pairing of a descriptor t with an es of values, compared by value against any ae.
 * Equality needs the other side's descriptor to be equal and its values to pass hu.h against this
 * one's. The hash mixes both parts, and the text form prints them as "{descriptor, values}".
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;
import com.google.android.libraries.navigation.internal.acw.hu;

import java.util.Objects;

final class j extends ae {
    private final t a;
    private final es b;

    /**
     * Both arguments are rejected when null, so a() and b() never return null and equals, hashCode
     * and toString need no null guards.
     */
    public j(t descriptor, es values) {
        Objects.requireNonNull(descriptor);
        this.a = descriptor;
        Objects.requireNonNull(values);
        this.b = values;
    }

    @Override
    public final t a() {
        return this.a;
    }

    @Override
    public final es b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ae) {
            ae other = (ae) obj;
            if (this.a.equals(other.a()) && hu.h(this.b, other.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        String descriptorText = String.valueOf(this.a);
        String valuesText = String.valueOf(this.b);
        // The capacity is exact: 3 chars for "{" and ", " plus 1 for "}". For example, "d" and
        // "[1]" give 1+3+3+1 = 8, the length of "{d, [1]}".
        StringBuilder sb = new StringBuilder(descriptorText.length() + 3 + valuesText.length() + 1);
        sb.append("{");
        sb.append(descriptorText);
        sb.append(", ");
        sb.append(valuesText);
        sb.append("}");
        return sb.toString();
    }
}
