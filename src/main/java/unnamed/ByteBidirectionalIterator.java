package unnamed;

import java.util.Iterator;

/** Iterates bytes unboxed, forwards and backwards. */
public interface ByteBidirectionalIterator extends Iterator {
    byte nextByte();

    byte previousByte();

    boolean hasPrevious();

    default void forEachRemaining(ByteConsumer action) {
        while (hasNext()) action.accept(nextByte());
    }

    /** The action must be a ByteConsumer. */
    default void forEachRemaining(Object action) {
        forEachRemaining((ByteConsumer) action);
    }
}
