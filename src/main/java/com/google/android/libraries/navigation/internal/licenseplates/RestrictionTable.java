/*
 * Abstract base for RestrictionPolicy implementations that declares no members of its own, so
 * subclasses supply getPlateType, isRestrictedOn and reset. Its class initializer runs once, when
 * the class is first initialized, and pairs 17 plate types with restriction schedules.
 */
package com.google.android.libraries.navigation.internal.licenseplates;

import com.google.android.libraries.navigation.internal.collect.MapBuilder;
import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType;
import com.google.android.libraries.navigation.internal.proto.RestrictionSchedule;

public abstract class RestrictionTable implements RestrictionPolicy {
    // Builds the plate type to restriction schedule table; the built map is not kept.
    static {
        MapBuilder scheduleByPlateType = new MapBuilder();
        // The Jakarta entries cross parity: JAKARTA_ODD is paired with EVEN_ONLY and JAKARTA_EVEN
        // with ODD_ONLY.
        scheduleByPlateType.put(PlateRestrictionType.JAKARTA_ODD, RestrictionSchedule.EVEN_ONLY);
        scheduleByPlateType.put(PlateRestrictionType.JAKARTA_EVEN, RestrictionSchedule.ODD_ONLY);
        // The São Paulo, Manila and Santiago types each pair with the schedule that carries the
        // same numeric suffix, five per prefix, so none of the 17 types shares a schedule.
        scheduleByPlateType.put(PlateRestrictionType.SAO_PAULO_RODIZIO_1_2, RestrictionSchedule.RODIZIO_1_2);
        scheduleByPlateType.put(PlateRestrictionType.SAO_PAULO_RODIZIO_3_4, RestrictionSchedule.RODIZIO_3_4);
        scheduleByPlateType.put(PlateRestrictionType.SAO_PAULO_RODIZIO_5_6, RestrictionSchedule.RODIZIO_5_6);
        scheduleByPlateType.put(PlateRestrictionType.SAO_PAULO_RODIZIO_7_8, RestrictionSchedule.RODIZIO_7_8);
        scheduleByPlateType.put(PlateRestrictionType.SAO_PAULO_RODIZIO_9_0, RestrictionSchedule.RODIZIO_9_0);
        scheduleByPlateType.put(PlateRestrictionType.MANILA_NUMBER_CODING_1_2, RestrictionSchedule.MANILA_1_2);
        scheduleByPlateType.put(PlateRestrictionType.MANILA_NUMBER_CODING_3_4, RestrictionSchedule.MANILA_3_4);
        scheduleByPlateType.put(PlateRestrictionType.MANILA_NUMBER_CODING_5_6, RestrictionSchedule.MANILA_5_6);
        scheduleByPlateType.put(PlateRestrictionType.MANILA_NUMBER_CODING_7_8, RestrictionSchedule.MANILA_7_8);
        scheduleByPlateType.put(PlateRestrictionType.MANILA_NUMBER_CODING_9_0, RestrictionSchedule.MANILA_9_0);
        scheduleByPlateType.put(PlateRestrictionType.SANTIAGO_SELLO_VERDE_0_1, RestrictionSchedule.SANTIAGO_0_1);
        scheduleByPlateType.put(PlateRestrictionType.SANTIAGO_SELLO_VERDE_2_3, RestrictionSchedule.SANTIAGO_2_3);
        scheduleByPlateType.put(PlateRestrictionType.SANTIAGO_SELLO_VERDE_4_5, RestrictionSchedule.SANTIAGO_4_5);
        scheduleByPlateType.put(PlateRestrictionType.SANTIAGO_SELLO_VERDE_6_7, RestrictionSchedule.SANTIAGO_6_7);
        scheduleByPlateType.put(PlateRestrictionType.SANTIAGO_SELLO_VERDE_8_9, RestrictionSchedule.SANTIAGO_8_9);
        scheduleByPlateType.build();
    }
}
