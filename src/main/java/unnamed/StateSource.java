package unnamed;

/** A media router callback, kept in a StateHolder record with the routes it selects. */
public interface StateSource {
}
