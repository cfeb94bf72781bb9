package unnamed;

/** A state holding a float, read without boxing. */
public interface FloatState {
    float getFloatValue();
}
