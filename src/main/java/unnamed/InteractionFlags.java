package unnamed;

/** A bit mask of active interaction kinds. */
public final class InteractionFlags {
    public int value;

    public final void update(int value) {
        this.value = value;
    }
}
