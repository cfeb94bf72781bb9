package unnamed;

/** Hears a fragment transition end. */
public interface EndCallback {
}
