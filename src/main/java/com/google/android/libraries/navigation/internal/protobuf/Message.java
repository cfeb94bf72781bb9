package com.google.android.libraries.navigation.internal.protobuf;

/**
 * Base of the generated lite messages: an instance stays writable until a builder builds it, and
 * a builder copies a built instance before writing to it.
 */
public abstract class Message implements Cloneable {
    private boolean mutable = true;

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    /** A builder that starts from this message. */
    public abstract MessageBuilder<?> createBuilder();

    /** A writable, shallow copy of this message's fields. */
    protected Message copy() {
        try {
            Message copy = (Message) super.clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
