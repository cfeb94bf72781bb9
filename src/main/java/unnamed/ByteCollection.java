package unnamed;

import java.util.Collection;

/** A collection of bytes with unboxed access. */
public interface ByteCollection extends Collection {
    ByteBidirectionalIterator byteIterator();

    boolean contains(byte value);

    boolean addAllBytes(ByteCollection elements);

    void forEachByte(ByteConsumer action);
}
