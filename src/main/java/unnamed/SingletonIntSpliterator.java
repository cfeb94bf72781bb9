/*
 * Passes value to the action on the first tryAdvance and returns false afterwards; done records
 * this, and estimateSize follows it, 1 before and 0 after.
 */
package unnamed;

import java.util.function.IntConsumer;

/** A spliterator of one int; it does not split. */
public final class SingletonIntSpliterator implements IntSpliteratorBase {
    public final int value;
    public boolean done;

    public SingletonIntSpliterator(int value) {
        this.value = value;
    }

    @Override
    public boolean tryAdvance(IntConsumer action) {
        if (done) return false;
        done = true;
        action.accept(value);
        return true;
    }

    @Override
    public IntSpliteratorBase trySplit() {
        // Null tells the caller this single element cannot be divided.
        return null;
    }

    @Override
    public long estimateSize() {
        return done ? 0 : 1;
    }

    @Override
    public int characteristics() {
        return SIZED | SUBSIZED | NONNULL | DISTINCT | IMMUTABLE | ORDERED;
    }
}
