package unnamed;

/** An action on one float. */
@FunctionalInterface
public interface FloatValueConsumer {
    void accept(float value);
}
