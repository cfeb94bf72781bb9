package unnamed;

/** The state a seekable fragment transition is driven to. */
public final class TransitionState {
}
