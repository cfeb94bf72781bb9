package unnamed;

/**
 * Marks a collection that holds its values unboxed.
 */
public interface PrimitiveCollection {
}
