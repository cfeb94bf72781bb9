package unnamed;

/** A value that a ValueHolder holds. */
public interface HeldValue {
}
