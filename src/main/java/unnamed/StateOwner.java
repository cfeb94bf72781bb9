package unnamed;

/** The media router that a StateHolder callback record belongs to. */
public interface StateOwner {
}
