package com.google.android.libraries.navigation.internal.protobuf;

/**
 * Builds a message by writing to instance; call copyOnWrite() first when instance is not mutable.
 */
public class MessageBuilder {
    public Message instance;

    protected MessageBuilder(Message defaultInstance) {
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        instance = instance.copy();
    }

    /** Freezes the instance and returns it; a later write copies it first. */
    public final Message build() {
        instance.makeImmutable();
        return instance;
    }
}
