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

  /** Removes the first occurrence of element, if present. */
  public final boolean remove(Object element) {
    for (int i = 0; i < size; i++) {
      if (java.util.Objects.equals(content[i], element)) {
        System.arraycopy(content, i + 1, content, i, size - i - 1);
        content[--size] = null;
        return true;
      }
    }
    return false;
  }

  public final void clear() {
    Arrays.fill(content, 0, size, null);
    size = 0;
  }
}
