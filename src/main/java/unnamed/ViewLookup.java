package unnamed;

/** A node whose kind flags can be tested. */
public interface ViewLookup {
    boolean isFlagSet(int flag);
}
