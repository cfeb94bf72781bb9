package unnamed;

/** A press has started. */
public final class PendingMessage implements CoroutineTarget {
}
