/*
 * Message holding the user's licence plates; builders start from the frozen DEFAULT_INSTANCE and
 * write to a copy() of it.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's licence plates.
 */
public final class PlateSettings extends Message {
    public static final PlateSettings DEFAULT_INSTANCE = new PlateSettings();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public List<LicensePlate> plates = new ArrayList<>();

    @Override
    public PlateSettingsBuilder createBuilder() {
        return new PlateSettingsBuilder(this);
    }

    @Override
    protected PlateSettings copy() {
        PlateSettings settings = new PlateSettings();
        // The copy gets a new list, so edits to it leave the frozen original unchanged; the plate
        // objects themselves are shared.
        settings.plates.addAll(plates);
        return settings;
    }
}
