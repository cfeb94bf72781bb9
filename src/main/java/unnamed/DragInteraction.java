package unnamed;

/** A drag has started. */
public final class DragInteraction implements CoroutineTarget {
}
