package com.google.android.libraries.navigation.internal.proto;

/**
 * When a plate may drive. PlateRestrictions reads the digits by declaration order: four schedules
 * with no digit, then São Paulo, Manila and Santiago.
 */
public enum RestrictionSchedule {
    UNSET,
    UNKNOWN_RESTRICTION_SCHEDULE,
    ODD_ONLY,
    EVEN_ONLY,
    RODIZIO_1_2,
    RODIZIO_3_4,
    RODIZIO_5_6,
    RODIZIO_7_8,
    RODIZIO_9_0,
    MANILA_1_2,
    MANILA_3_4,
    MANILA_5_6,
    MANILA_7_8,
    MANILA_9_0,
    SANTIAGO_0_1,
    SANTIAGO_2_3,
    SANTIAGO_4_5,
    SANTIAGO_6_7,
    SANTIAGO_8_9
}
