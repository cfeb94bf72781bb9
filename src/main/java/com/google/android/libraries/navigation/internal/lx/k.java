/*
 * Immutable triple of a key, a BiConsumer setter and an ac factory, compared by value against any
 * an. All three parts must be equal for equals to hold. hashCode folds them in the same order,
 * key, setter, factory, each time XORing and then multiplying by 1000003. The text form is "{key,
 * setter, factory}".
 */
package com.google.android.libraries.navigation.internal.lx;

import java.util.Objects;
import java.util.function.BiConsumer;

final class k extends an {
    public final Object a;
    private final BiConsumer c_2;
    public final ac b;

    /**
     * Each argument is rejected when null, so the accessors and equals can call methods on the
     * fields without guards.
     */
    public k(Object key, BiConsumer setter, ac factory) {
        Objects.requireNonNull(key);
        this.a = key;
        Objects.requireNonNull(setter);
        this.c_2 = setter;
        Objects.requireNonNull(factory);
        this.b = factory;
    }

    @Override
    public final Object a() {
        return this.a;
    }

    @Override
    public final BiConsumer b() {
        return this.c_2;
    }

    @Override
    public final ac c() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof an) {
            an other = (an) obj;
            // Setter equality is whatever the BiConsumer's equals gives; for the singleton setters
            // in this package, such as l.a or n.a, that is identity.
            if (this.a.equals(other.a()) && this.c_2.equals(other.b()) && this.b.equals(other.c())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.c_2.hashCode()) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        ac factory = this.b;
        BiConsumer setter = this.c_2;
        String keyText = String.valueOf(this.a);
        String setterText = setter.toString();
        String factoryText = factory.toString();
        int length = keyText.length() + 3 + setterText.length();
        // The buffer counts two ", " separators and both braces, so no resize is needed: key "k",
        // setter "s" and factory "f" give 1+3+1+2+1+1 = 9, the length of "{k, s, f}".
        StringBuilder sb = new StringBuilder(length + 2 + factoryText.length() + 1);
        sb.append("{");
        sb.append(keyText);
        sb.append(", ");
        sb.append(setterText);
        sb.append(", ");
        sb.append(factoryText);
        sb.append("}");
        return sb.toString();
    }
}
