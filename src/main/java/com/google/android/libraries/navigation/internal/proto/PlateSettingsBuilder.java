package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder;

public final class PlateSettingsBuilder extends MessageBuilder {
    public PlateSettingsBuilder(PlateSettings settings) {
        super(settings);
    }

    public void addPlate(LicensePlate plate) {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
        ((PlateSettings) instance).plates.add(plate);
    }

    public void removePlate(int index) {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
        ((PlateSettings) instance).plates.remove(index);
    }
}
