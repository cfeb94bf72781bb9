package unnamed;

/** Marker of the base types. */
public interface BaseType {
}
