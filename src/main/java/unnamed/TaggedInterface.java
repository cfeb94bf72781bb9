package unnamed;

/** Marker of tagged types. */
public interface TaggedInterface {
}
