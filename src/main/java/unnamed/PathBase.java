package unnamed;

/** Base of the elements of a vector drawable's tree. */
public abstract class PathBase {
}
