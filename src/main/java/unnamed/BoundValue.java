package unnamed;

/** A value that can be bound; toTarget gives the form the target stores. */
public interface BoundValue {
    Object toTarget();
}
