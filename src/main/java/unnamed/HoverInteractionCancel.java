package unnamed;

/** The hover {@link #start} ended without the pointer leaving, e.g. when the component went away. */
public final class HoverInteractionCancel implements CoroutineTarget {
    public final HoverInteraction start;

    public HoverInteractionCancel(HoverInteraction start) {
        this.start = start;
    }
}
