package unnamed;

/** An entry that a collector appends for a flagged item: its kind and its value. */
public final class PendingEntry {
    public final int kind;
    public final Object value;

    public PendingEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
