package unnamed;

import java.util.Collection;

/** A collection of floats with unboxed access. */
public interface FloatValues extends Collection {
    @Override
    FloatValueIterator iterator();

    boolean contains(float value);

    boolean add(float value);

    boolean removeFloat(float value);

    void forEachReverse(FloatValueConsumer consumer);
}
