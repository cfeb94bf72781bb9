package unnamed;

/** The press {@link #start} has ended. */
public final class PendingMessageWrapper implements CoroutineTarget {
    public final PendingMessage start;

    public PendingMessageWrapper(PendingMessage start) {
        this.start = start;
    }
}
