package com.google.android.libraries.navigation.internal.proto;

/**
 * Plate types of road-space rationing schemes. PlateRestrictions groups them by declaration
 * order: the two unknowns, Jakarta, São Paulo, Manila, Santiago.
 */
public enum PlateRestrictionType {
    UNSET(0),
    UNKNOWN_LICENSE_PLATE_TYPE(1),
    JAKARTA_ODD(2),
    JAKARTA_EVEN(3),
    SAO_PAULO_RODIZIO_1_2(4),
    SAO_PAULO_RODIZIO_3_4(5),
    SAO_PAULO_RODIZIO_5_6(6),
    SAO_PAULO_RODIZIO_7_8(7),
    SAO_PAULO_RODIZIO_9_0(8),
    MANILA_NUMBER_CODING_1_2(9),
    MANILA_NUMBER_CODING_3_4(10),
    MANILA_NUMBER_CODING_5_6(11),
    MANILA_NUMBER_CODING_7_8(12),
    MANILA_NUMBER_CODING_9_0(13),
    SANTIAGO_SELLO_VERDE_0_1(14),
    SANTIAGO_SELLO_VERDE_2_3(15),
    SANTIAGO_SELLO_VERDE_4_5(16),
    SANTIAGO_SELLO_VERDE_6_7(17),
    SANTIAGO_SELLO_VERDE_8_9(18);

    public final int number;

    PlateRestrictionType(int number) {
        this.number = number;
    }

    /** The type with this number, or null. */
    public static PlateRestrictionType forNumber(int number) {
        for (PlateRestrictionType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
