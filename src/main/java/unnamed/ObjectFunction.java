package unnamed;

/** A function from object keys to object values, such as a map. */
public interface ObjectFunction {
}
