package unnamed;

import java.util.NoSuchElementException;

/**
 * Limits the delegate to positions from range.from up to, but not including, range.to. set, add
 * and remove pass straight through with no bound check.
 */
public final class BoundedByteIterator implements ByteListIterator {
    public final ByteSubList range;
    public final ByteListIterator delegate;

    public BoundedByteIterator(final ByteSubList range, final ByteListIterator delegate) {
        this.range = range;
        this.delegate = delegate;
    }

    @Override
    public final void set(final byte b) {
        this.delegate.set(b);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.nextIndex() < this.range.to;
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.previousIndex() >= this.range.from;
    }

    @Override
    public final void add(final byte b) {
        this.delegate.add(b);
    }

    @Override
    public final byte nextByte() {
        if (this.hasNext()) {
            return this.delegate.nextByte();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        // Indices are relative to range.from: a start of 4 with a delegate index of 6 gives 2.
        return this.delegate.nextIndex() - this.range.from;
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex() - this.range.from;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public final byte previousByte() {
        if (this.hasPrevious()) {
            return this.delegate.previousByte();
        }
        throw new NoSuchElementException();
    }
}
