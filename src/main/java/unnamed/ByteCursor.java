/*
 * A list iterator over a byte sublist that can also add, set and remove bytes through the sublist.
 * position is the next index to return and lastReturned is the index that set and remove act on.
 * kind selects the access path: 0 calls the generic ByteSubList methods, while other values cast
 * source to ByteArraySubList and nextByte, previousByte and forEachRemaining read its backing
 * array directly when kind is 1. Indexes are relative to the sublist's from offset.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteCursor implements ByteListIterator, ByteBidirectionalIterator {
    /**
     * Index of the element nextByte will return, from 0 up to size().
     */
    public int position;
    /**
     * Set to -1 after add or remove so that set and remove throw until nextByte or previousByte
     * runs again.
     */
    public int lastReturned;

    public final ByteSubList source;
    /**
     * Passed as the constructor's index argument; for any non-zero value source must be a
     * ByteArraySubList or the casts throw ClassCastException.
     */
    public final int kind;

    public ByteCursor(ByteSubList vector, int start, int index) {
        this.kind = index;
        source = vector;
        this.position = start;
    }

    @Override
    public final void set(byte value) {
        int lastReturnedIndex = this.lastReturned;
        if (lastReturnedIndex == -1) throw new IllegalStateException();

        switch (kind) {
            case 0: {
                source.setByte(lastReturnedIndex, value);
                break;
            }
            default: {
                ((ByteArraySubList) source).setByte(lastReturnedIndex, value);
            }
        }
    }

    public final void forEachRemainingAction(Object action) {
        forEachRemaining((ByteConsumer) action);
    }

    /**
     * Maps a sublist index to the parent. Example: with from 3, index 2 reads parent position 5.
     */
    public final byte byteAt(int index) {
        switch (kind) {
            case 0: {
                ByteSubList list = source;
                return list.parent.getByte(list.from + index);
            }
            default: {
                ByteArraySubList up = (ByteArraySubList) source;
                return up.arrayList.array[up.from + index];
            }
        }
    }

    @Override
    public void add(byte value) {

        // Inserts at the cursor and moves past the new byte, so the next nextByte returns the
        // element that followed it, while previousByte would return the inserted byte.
        int current = this.position;
        this.position = current + 1;

        switch (kind) {
            case 0: {
                source.insertByte(current, value);
                break;
            }
            default: {
                ((ByteArraySubList) source).insertByte(current, value);
            }
        }
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        // size() is recomputed on every call, so adds and removes made through this cursor move
        // the end bound.
        return position < size();
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public byte nextByte() {

        switch (kind) {
            case 1: {
                if (!hasNext()) throw new NoSuchElementException();
                ByteArraySubList up = (ByteArraySubList) source;
                int idx = position++;
                lastReturned = idx;
                return up.arrayList.array[up.from + idx];
            }
            default:
                if (!hasNext()) throw new NoSuchElementException();
                int idx = position;
                position = idx + 1;
                lastReturned = idx;
                return byteAt(idx);
        }
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public byte previousByte() {
        switch (kind) {
            case 1: {
                if (!hasPrevious()) throw new NoSuchElementException();
                ByteArraySubList up = (ByteArraySubList) source;
                int idx = --position;
                lastReturned = idx;
                return up.arrayList.array[up.from + idx];
            }
            default: {
                if (!hasPrevious()) throw new NoSuchElementException();
                int idx = --position;
                lastReturned = idx;
                return byteAt(idx);
            }
        }
    }

    @Override
    public void remove() {
        int lastReturnedIndex = this.lastReturned;
        if (lastReturnedIndex == -1) throw new IllegalStateException();

        switch (kind) {
            case 0: {
                source.removeByte(lastReturnedIndex);
                break;
            }
            default: {
                ((ByteArraySubList) source).removeByte(lastReturnedIndex);
            }
        }

        // After nextByte, the removed index lies before the cursor, so the cursor shifts back.
        // Example: position 3, lastReturned 2, remove makes position 2. After previousByte,
        // lastReturned equals position and nothing shifts.
        if (lastReturned < position) {
            position--;
        }
        lastReturned = -1;
    }

    @Override
    public void forEachRemaining(ByteConsumer action) {

        switch (kind) {
            case 1: {
                ByteArraySubList up = (ByteArraySubList) source;
                // The end is fixed before the loop, so the action must not change the sublist's
                // size.
                int end = up.to - up.from;
                while (position < end) {
                    int idx = position++;
                    lastReturned = idx;
                    action.accept(up.arrayList.array[up.from + idx]);
                }
                return;
            }
            default: {
                while (position < size()) {
                    int idx = position++;
                    lastReturned = idx;
                    action.accept(byteAt(idx));
                }
            }
        }
    }

    /**
     * Both branches cast action to ByteConsumer; a non-consumer throws ClassCastException.
     */
    @Override
    public void forEachRemaining(Object action) {
        switch (kind) {
            case 1:
                forEachRemaining((ByteConsumer) action);
                return;
            default:
                forEachRemainingAction(action);
        }
    }

    public final int size() {
        switch (kind) {
            case 0: {
                ByteSubList vec = source;
                return vec.to - vec.from;
            }
            default: {
                ByteSubList vec = (ByteArraySubList) source;
                return vec.to - vec.from;
            }
        }
    }
}
