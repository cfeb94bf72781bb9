/*
 * Wraps a FloatValueIterator, so it follows the same order and uses that iterator's remaining
 * count as its size estimate.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

/** Hands out an ObjectFloatHashMap's values, boxed, in iterator order; it does not split. */
public final class FloatValueSpliterator implements Spliterator {
    public final FloatValueIterator iterator;

    public FloatValueSpliterator(ObjectFloatHashMap map) {
        this.iterator = new FloatValueIterator(map);
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        if (!iterator.hasNext()) return false;
        action.accept(iterator.nextFloat());
        return true;
    }

    @Override
    public Spliterator trySplit() {
        // Returning null refuses every split, so a parallel stream handles all values in one
        // chunk.
        return null;
    }

    @Override
    public long estimateSize() {
        return iterator.remaining;
    }

    @Override
    public int characteristics() {
        // Only SIZED is reported: the estimate is exact while the map is unchanged, and no other
        // trait is claimed.
        return SIZED;
    }
}
