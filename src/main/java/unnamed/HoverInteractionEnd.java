package unnamed;

/** The pointer of {@link #start} has left the component. */
public final class HoverInteractionEnd implements CoroutineTarget {
    public final HoverInteraction start;

    public HoverInteractionEnd(HoverInteraction start) {
        this.start = start;
    }
}
