package unnamed;

/** An action on one byte. */
@FunctionalInterface
public interface ByteConsumer {
    void accept(byte value);
}
