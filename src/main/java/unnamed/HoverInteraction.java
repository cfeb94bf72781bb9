package unnamed;

/** A pointer has entered the component. */
public final class HoverInteraction implements CoroutineTarget {
}
