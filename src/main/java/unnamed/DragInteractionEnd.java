package unnamed;

/** The drag {@link #start} has stopped. */
public final class DragInteractionEnd implements CoroutineTarget {
    public final DragInteraction start;

    public DragInteractionEnd(DragInteraction start) {
        this.start = start;
    }
}
