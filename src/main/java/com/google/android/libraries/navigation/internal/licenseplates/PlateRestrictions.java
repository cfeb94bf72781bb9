/*
 * Maps plate restriction types and schedules to small integers by enum ordinal, and replaces the
 * plates of one restriction group in a settings builder. The schedule lookups give an optional
 * value from 0 to 9, and the group lookup buckets plate types into groups 0 to 4.
 * replaceRestrictionGroup uses those groups to clear and refill one bucket of the builder's plate
 * list.
 */
package com.google.android.libraries.navigation.internal.licenseplates;

import com.google.android.libraries.navigation.internal.base.AbsentValue;
import com.google.android.libraries.navigation.internal.base.OptionalValue;
import com.google.android.libraries.navigation.internal.proto.LicensePlate;
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType;
import com.google.android.libraries.navigation.internal.proto.PlateSettingsBuilder;
import com.google.android.libraries.navigation.internal.proto.RestrictionSchedule;
import com.google.android.libraries.navigation.internal.protobuf.MessageBuilder;

public final class PlateRestrictions {
    /**
     * Both UNSET and UNKNOWN_LICENSE_PLATE_TYPE count as unknown; a null type does not, since
     * neither comparison matches null.
     */
    public static boolean isUnknownPlate(PlateRestrictionType plateType) {
        return plateType == PlateRestrictionType.UNSET || plateType == PlateRestrictionType.UNKNOWN_LICENSE_PLATE_TYPE;
    }

    /**
     * Works from the schedule's ordinal, so reordering the RestrictionSchedule constants changes
     * the result, and the schedule must be non-null. Ordinals 0 to 3 give an absent value, 4 to 8
     * give the same values as 9 to 13 in order, and ordinals above 18 throw. Each value is
     * toAllowedDays plus one, wrapping 9 to 0: ordinal 8 gives 0 here and 9 there.
     */
    public static OptionalValue toExcludedDays(RestrictionSchedule schedule) {
        switch (schedule.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return AbsentValue.INSTANCE;
            case 4:
            case 9:
                return OptionalValue.of(2);
            case 5:
            case 10:
                return OptionalValue.of(4);
            case 6:
            case 11:
                return OptionalValue.of(6);
            case 7:
            case 12:
                return OptionalValue.of(8);
            case 8:
            case 13:
                return OptionalValue.of(0);
            case 14:
                return OptionalValue.of(5);
            case 15:
                return OptionalValue.of(7);
            case 16:
                return OptionalValue.of(9);
            case 17:
                return OptionalValue.of(1);
            case 18:
                return OptionalValue.of(3);
            default:
                throw new RuntimeException(null, null);
        }
    }

    /**
     * Ordinals 0 and 1 give group 0, 2 and 3 give group 1, and three runs of five (4 to 8, 9 to
     * 13, 14 to 18) give groups 2, 3 and 4. A null type gives group 0, and ordinals above 18
     * throw.
     */
    public static int getRestrictionGroup(PlateRestrictionType plateType) {
        if (plateType == null) {
            return 0;
        }
        switch (plateType.ordinal()) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
                return 1;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return 2;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return 3;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return 4;
            default:
                throw new RuntimeException(null, null);
        }
    }

    /**
     * Acts only when plateType is unknown or falls in group i itself; otherwise the builder is
     * left untouched. An unknown plateType outside group i only clears the group, while a
     * plateType in group i also gets a fresh plate appended after the clearing.
     */
    public static void replaceRestrictionGroup(int i, PlateSettingsBuilder settingsBuilder, PlateRestrictionType plateType) {
        boolean isUnknownPlate = isUnknownPlate(plateType);
        if (isUnknownPlate || getRestrictionGroup(plateType) == i) {
            for (int index = 0; index < settingsBuilder.instance.plates.size(); index++) {
                // When forNumber yields null for a stored number, that plate is grouped as
                // UNKNOWN_LICENSE_PLATE_TYPE.
                PlateRestrictionType storedType = PlateRestrictionType.forNumber(settingsBuilder.instance.plates.get(index).type);
                if (getRestrictionGroup(storedType == null ? PlateRestrictionType.UNKNOWN_LICENSE_PLATE_TYPE : storedType) == i) {
                    settingsBuilder.removePlate(index);
                    // Removal shifts later plates down one slot, so the index steps back to
                    // recheck the same slot. Example with i = 2: groups [2, 3, 2] lose slot 0,
                    // slot 0 (now group 3) is kept, then slot 1 is removed, leaving [3].
                    index--;
                }
            }
            // Tested again because an unknown plateType can get here with a group other than i,
            // and then nothing is added.
            if (getRestrictionGroup(plateType) == i) {
                MessageBuilder plateBuilder = LicensePlate.DEFAULT_INSTANCE.createBuilder();
                // The fields below are written directly on the builder's instance, so that
                // instance must be mutable first.
                if (!plateBuilder.instance.isMutable()) {
                    plateBuilder.copyOnWriteInternal();
                }
                LicensePlate licensePlate = (LicensePlate) plateBuilder.instance;
                licensePlate.type = plateType.number;
                // Sets the low bit of bitField0, the protobuf presence flag recording that type
                // was set.
                licensePlate.bitField0 |= 1;
                settingsBuilder.addPlate((LicensePlate) plateBuilder.build());
            }
        }
    }

    /**
     * Same ordinal layout as toExcludedDays, but each value is one lower modulo 10: ordinal 17
     * gives 0 here and 1 there.
     */
    public static OptionalValue toAllowedDays(RestrictionSchedule schedule) {
        switch (schedule.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return AbsentValue.INSTANCE;
            case 4:
            case 9:
                return OptionalValue.of(1);
            case 5:
            case 10:
                return OptionalValue.of(3);
            case 6:
            case 11:
                return OptionalValue.of(5);
            case 7:
            case 12:
                return OptionalValue.of(7);
            case 8:
            case 13:
                return OptionalValue.of(9);
            case 14:
                return OptionalValue.of(4);
            case 15:
                return OptionalValue.of(6);
            case 16:
                return OptionalValue.of(8);
            case 17:
                return OptionalValue.of(0);
            case 18:
                return OptionalValue.of(2);
            default:
                throw new RuntimeException(null, null);
        }
    }
}
