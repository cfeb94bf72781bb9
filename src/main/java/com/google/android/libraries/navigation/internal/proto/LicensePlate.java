/*
 * Defines the LicensePlate message with a shared DEFAULT_INSTANCE made immutable in a static
 * block, and createBuilder wraps any instance in a new LicensePlateBuilder.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protobuf.Message;

/**
 * One licence plate: its restriction type number.
 */
public final class LicensePlate extends Message {
    public static final LicensePlate DEFAULT_INSTANCE = new LicensePlate();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public int bitField0;
    public int type;

    @Override
    public LicensePlateBuilder createBuilder() {
        return new LicensePlateBuilder(this);
    }
}
