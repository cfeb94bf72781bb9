package unnamed;

import java.util.AbstractList;

/** Read-only list face of an immutable collection: set, add and remove throw. */
public abstract class ImmutableCollectionBase extends AbstractList {
    /** Copies the elements to the front of array and returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(this, index);
    }
}
