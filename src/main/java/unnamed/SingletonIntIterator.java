/*
 * Gives value from the first nextInt only; that call sets done, after which hasNext is false and
 * nextInt throws.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Yields one int once. */
public final class SingletonIntIterator implements IntIteratorBase {
    public final int value;
    public boolean done;

    public SingletonIntIterator(int value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public int nextInt() {
        if (done) throw new NoSuchElementException();
        done = true;
        return value;
    }
}
