/*
 * Abstract base that passes 0 to its parent constructor and exposes DEFAULT_TAG, also 0.
 */
package unnamed;

public abstract class TaggedBase extends AbstractBase implements TaggedInterface {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
    }

    protected TaggedBase() {
        super(0);
    }
}
