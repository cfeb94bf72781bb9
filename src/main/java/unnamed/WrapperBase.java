package unnamed;

/** Base of the wrappers; a wrapper made from a source keeps it. */
public abstract class WrapperBase {
    public final WrapperSource source;

    public WrapperBase() {
        this(null);
    }

    public WrapperBase(WrapperSource source) {
        this.source = source;
    }
}
