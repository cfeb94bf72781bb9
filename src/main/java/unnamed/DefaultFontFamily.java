package unnamed;

/**
 * The system default font family.
 */
public final class DefaultFontFamily extends FontFamily {

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
