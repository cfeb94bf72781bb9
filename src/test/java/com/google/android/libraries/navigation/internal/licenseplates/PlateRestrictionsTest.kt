/*
 * Checks how PlateRestrictions swaps the plate of one restriction group inside a PlateSettings
 * builder, and how it maps restriction schedules to single optional digits. settingsWith adds each
 * type by replacing the group that getRestrictionGroup gives for it, so fixtures are built with
 * the same call that the tests then exercise. The assertions expect a replaced plate to leave its
 * place and the new plate to be appended at the end. Messages built earlier and the shared default
 * instance keep their plates.
 */
package com.google.android.libraries.navigation.internal.licenseplates

import com.google.android.libraries.navigation.internal.base.AbsentValue
import com.google.android.libraries.navigation.internal.base.OptionalValue
import com.google.android.libraries.navigation.internal.proto.LicensePlate
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType.JAKARTA_ODD
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType.SAO_PAULO_RODIZIO_1_2
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType.SAO_PAULO_RODIZIO_5_6
import com.google.android.libraries.navigation.internal.proto.PlateSettings
import com.google.android.libraries.navigation.internal.proto.PlateSettingsBuilder
import com.google.android.libraries.navigation.internal.proto.RestrictionSchedule
import org.junit.Assert.assertEquals
import org.junit.Test

class PlateRestrictionsTest {
    /**
     * Casts to PlateSettings and maps each stored number through forNumber, so the assertions
     * compare enum constants in stored order.
     */
    private fun types(settings: Any) = (settings as PlateSettings).plates.map { PlateRestrictionType.forNumber(it.type) }

    private fun settingsWith(vararg plateTypes: PlateRestrictionType): PlateSettingsBuilder {
        // Starts from a builder of the shared default instance; the first test checks that this
        // instance still holds no plates after the edits.
        val builder = PlateSettings.DEFAULT_INSTANCE.createBuilder()
        for (type in plateTypes) {
            PlateRestrictions.replaceRestrictionGroup(PlateRestrictions.getRestrictionGroup(type), builder, type)
        }
        return builder
    }

    @Test
    fun replacingAGroupSwapsOnlyThatGroupsPlate() {
        val builder = settingsWith(SAO_PAULO_RODIZIO_1_2, JAKARTA_ODD)
        val before = builder.build()
        // Group 2 must be the group SAO_PAULO_RODIZIO_1_2 went into, because only that plate
        // disappears. Its replacement lands after JAKARTA_ODD.
        PlateRestrictions.replaceRestrictionGroup(2, builder, SAO_PAULO_RODIZIO_5_6)
        assertEquals(listOf(JAKARTA_ODD, SAO_PAULO_RODIZIO_5_6), types(builder.build()))
        // The message built before the edit keeps its plates.
        assertEquals(listOf(SAO_PAULO_RODIZIO_1_2, JAKARTA_ODD), types(before))
        assertEquals(0, PlateSettings.DEFAULT_INSTANCE.plates.size)
    }

    @Test
    fun unknownPlateClearsTheGroupAndStoredUnknownNumbersCountAsGroupZero() {
        val builder = settingsWith(SAO_PAULO_RODIZIO_1_2, JAKARTA_ODD)
        // Passing UNSET as the new type removes the group's plate and adds nothing in its place.
        PlateRestrictions.replaceRestrictionGroup(2, builder, PlateRestrictionType.UNSET)
        assertEquals(listOf(JAKARTA_ODD), types(builder.build()))
        // Writes the raw number 99 straight into the builder, without going through
        // replaceRestrictionGroup.
        builder.addPlate(LicensePlate().apply { type = 99 })
        // Group 0 holds the unknown types, so the stray number 99 gives way to an unknown plate.
        PlateRestrictions.replaceRestrictionGroup(0, builder, PlateRestrictionType.UNKNOWN_LICENSE_PLATE_TYPE)
        assertEquals(listOf(JAKARTA_ODD, PlateRestrictionType.UNKNOWN_LICENSE_PLATE_TYPE), types(builder.build()))
    }

    @Test
    fun schedulesGiveExcludedAndAllowedDigits() {
        // EVEN_ONLY has no excluded digit and yields AbsentValue; each of the other schedules
        // yields exactly one value.
        assertEquals(AbsentValue.INSTANCE, PlateRestrictions.toExcludedDays(RestrictionSchedule.EVEN_ONLY))
        assertEquals(OptionalValue.of(2), PlateRestrictions.toExcludedDays(RestrictionSchedule.RODIZIO_1_2))
        assertEquals(OptionalValue.of(1), PlateRestrictions.toAllowedDays(RestrictionSchedule.MANILA_1_2))
        assertEquals(OptionalValue.of(2), PlateRestrictions.toAllowedDays(RestrictionSchedule.SANTIAGO_8_9))
    }
}
