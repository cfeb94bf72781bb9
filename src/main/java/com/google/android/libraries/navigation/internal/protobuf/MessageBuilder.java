package com.google.android.libraries.navigation.internal.protobuf;

/**
 * Builds a message by writing to instance; call copyOnWriteInternal() first when instance is not
 * mutable.
 */
public class MessageBuilder<M extends Message> {
    public M instance;

    protected MessageBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public final void copyOnWriteInternal() {
        instance = (M) instance.copy();
    }

    /** Freezes the instance and returns it; a later write copies it first. */
    public final M build() {
        instance.makeImmutable();
        return instance;
    }
}
