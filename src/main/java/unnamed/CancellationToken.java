package unnamed;

/** Lets the fragment side cancel a transition that is waiting for its end. */
public final class CancellationToken {
}
