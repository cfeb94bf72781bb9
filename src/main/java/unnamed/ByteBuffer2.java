package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects whose backing array and size are read directly.
 */
public final class ByteBuffer2 {
  public Object[] content;
  public int size;

  public ByteBuffer2() {
    this(16);
  }

  public ByteBuffer2(int capacity) {
    content = capacity == 0 ? EmptyArrays.EMPTY_OBJECTS : new Object[capacity];
  }

  public final boolean add(Object element) {
    if (size == content.length) {
      content = Arrays.copyOf(content, Math.max(size * 2, 1));
    }
    content[size++] = element;
    return true;
  }

  public final void clear() {
    Arrays.fill(content, 0, size, null);
    size = 0;
  }
}
