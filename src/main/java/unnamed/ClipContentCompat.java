package unnamed;

/** Content handed to a view (a paste, a drop, a keyboard image), over the platform form it came in. */
public final class ClipContentCompat {
    public final ContentPayload compat;

    public ClipContentCompat(ContentPayload compat) {
        this.compat = compat;
    }
}
