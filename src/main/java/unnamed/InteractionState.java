package unnamed;

/** Which kinds of interaction are active: a bit mask, drag 1, press 2, hover 4. */
public final class InteractionState {
    public final InteractionFlags flags = new InteractionFlags();
}
