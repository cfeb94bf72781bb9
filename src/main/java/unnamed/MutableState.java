package unnamed;

/** A value that composition reads and that can be written. */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
