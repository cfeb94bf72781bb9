/*
 * Defines a list of primitive bytes that still meets the boxed List contract: each boxed method
 * unboxes its Byte argument and forwards to a byte method the implementation supplies. Sorting
 * copies the list out with toByteArray, sorts the copy, then writes it back over the whole list
 * with setElements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

public interface ByteList extends List, Comparable, ByteCollection {
   int indexOf(byte value);

   int lastIndexOf(byte value);

   void removeRange(int from, int to);

   ByteListIterator listIterator(int index);

   void insertByte(int index, byte value);

   byte getByte(int index);

   byte removeByte(int index);

   byte setByte(int index, byte value);

   /**
    * A null argument throws NullPointerException when unboxed, and a non-Byte one throws
    * ClassCastException, as in lastIndexOf, add and set.
    */
   default int indexOf(Object o) {
      return this.indexOf(((Byte)o).byteValue());
   }

   default int lastIndexOf(Object o) {
      return this.lastIndexOf(((Byte)o).byteValue());
   }

   default void sortBytes(ByteComparator comp) {
      // This cast requires the implementation to extend AbstractByteList, or the default sorts and
      // replaceAll throw ClassCastException.
      byte[] elements = ((AbstractByteList)this).toByteArray();
      if (comp == null) {
         Arrays.sort(elements, 0, elements.length);
      } else {
         EmptyLongs.sortRange(elements, 0, elements.length, comp);
      }

      this.setElements(0, elements.length, elements);
   }

   default void sortBytesWith(ByteComparator comp) {
      // Null takes the natural-order path; only a real comparator reaches sortRangeBuffered,
      // called with null as its last argument.
      if (comp == null) {
         this.sortBytes(comp);
      } else {
         byte[] elements = ((AbstractByteList)this).toByteArray();
         EmptyLongs.sortRangeBuffered(elements, 0, elements.length, comp, null);
         this.setElements(0, elements.length, elements);
      }
   }

   @Override
   default void sort(Comparator c) {
      // A ByteComparator is used as is, any other comparator is wrapped in ByteComparatorAdapter,
      // and null passes through to give natural order.
      this.sortBytesWith(c != null && !(c instanceof ByteComparator) ? new ByteComparatorAdapter(c) : (ByteComparator)c);
   }

   void getElements(int from, byte[] target, int offset, int length);

   void setElements(int from, int length, byte[] source);

   @Override
   default void add(int index, Object k) {
      this.insertByte(index, ((Byte)k).byteValue());
   }

   @Override
   default Object set(int index, Object k) {
      return this.setByte(index, ((Byte)k).byteValue());
   }

   @Override
   default Object get(int index) {
      return this.getByte(index);
   }

   @Override
   default Object remove(int index) {
      return this.removeByte(index);
   }

   @Override
   default void replaceAll(UnaryOperator operator) {
      Objects.requireNonNull(operator);
      ByteOperatorAdapter adapter = operator instanceof ByteOperatorAdapter ? (ByteOperatorAdapter)operator : new ByteOperatorAdapter(operator);
      ByteListIterator li = ((AbstractByteList)this).listIterator(0);

      while (li.hasNext()) {
         byte b = li.nextByte();
         // b is boxed for apply and the result is cast back, so the operator must return a
         // non-null Byte.
         li.set(((Byte)adapter.operator.apply(b)).byteValue());
      }
   }
}
