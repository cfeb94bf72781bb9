package unnamed;

/** A named setting, kept per thread or shared. */
public abstract class NamedFlagBase {
    public final boolean isPerThreadBuffer;
    public final String name;

    public NamedFlagBase(boolean isPerThreadBuffer, String name) {
        this.isPerThreadBuffer = isPerThreadBuffer;
        this.name = name;
    }
}
