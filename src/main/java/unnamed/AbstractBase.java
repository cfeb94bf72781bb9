package unnamed;

/** Base that keeps an int tag. */
public abstract class AbstractBase {
    public final int tag;

    protected AbstractBase(int tag) {
        this.tag = tag;
    }
}
