package unnamed;

import java.util.ListIterator;

/** A ListIterator of a byte list; the boxed methods unbox to the byte ones. */
public interface ByteListIterator extends ByteBidirectionalIterator, ListIterator {
    void set(byte value);

    void add(byte value);

    @Override
    default Object next() {
        return nextByte();
    }

    @Override
    default Object previous() {
        return previousByte();
    }

    @Override
    default void set(Object value) {
        set(((Byte) value).byteValue());
    }

    @Override
    default void add(Object value) {
        add(((Byte) value).byteValue());
    }
}
