/*
 * Edits a PlateSettings plate list, first replacing a frozen instance with a writable copy so the
 * default or built message never changes.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder;

public final class PlateSettingsBuilder extends MessageBuilder<PlateSettings> {
    PlateSettingsBuilder(PlateSettings settings) {
        super(settings);
    }

    public void addPlate(LicensePlate plate) {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
        instance.plates.add(plate);
    }

    public void removePlate(int index) {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
        // Removes by position; an index outside the list throws IndexOutOfBoundsException.
        instance.plates.remove(index);
    }
}
