package unnamed;

/** A key named by its label. */
public final class LabelKey {
    public final String label;

    public LabelKey(String label) {
        this.label = label;
    }
}
