package unnamed;

/** The enum whose ordinals EnumOrdinalMap maps to switch labels. */
public enum MappedEnum {
    FIRST,
    SECOND
}
