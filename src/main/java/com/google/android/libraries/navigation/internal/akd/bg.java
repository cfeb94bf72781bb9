package com.google.android.libraries.navigation.internal.akd;

/** Base of the lite proto messages. A message is mutable only while a builder owns it. */
public abstract class bg implements Cloneable {
    boolean mutable;

    /** Whether the message may still be written in place. */
    public final boolean o() {
        return mutable;
    }

    /** A new builder that starts from a copy of this message. */
    public abstract az u();

    /** A modifiable copy of a repeated field. */
    public static bx J(bx list) {
        return new bx(list);
    }

    /** A shallow, mutable copy of this message. */
    final bg mutableCopy() {
        try {
            bg copy = (bg) super.clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
