package unnamed;

import java.util.function.UnaryOperator;

/**
 * A colour space with its id (6 bits) and the conversions of its colour values to and from
 * linear sRGB.
 */
public final class KeyedEntry {
    public final String name;
    public final int id;
    public final UnaryOperator<float[]> toLinear;
    public final UnaryOperator<float[]> fromLinear;

    public KeyedEntry(String name, int id, UnaryOperator<float[]> toLinear, UnaryOperator<float[]> fromLinear) {
        this.name = name;
        this.id = id;
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
