package unnamed;

/** A handle with the kind of thing it stands for. */
public final class HandleHolder {
    public final Object handle;
    public final int kind;

    public HandleHolder(Object handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
