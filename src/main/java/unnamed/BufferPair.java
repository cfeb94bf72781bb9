package unnamed;

/**
 * Each pair owns two distinct buffers, created with it, and never reassigned.
 */
public final class BufferPair {
   public final ByteBuffer2 first = new ByteBuffer2();
   public final ByteBuffer2 second = new ByteBuffer2();
}
