/*
 * Defines a list of primitive longs on top of java.util.List. Each boxed List method forwards to a
 * long-typed abstract method by unboxing a Long, or returns the long result autoboxed. The sort
 * methods copy the contents into a long array, sort that array with the EmptyLongs helpers and
 * write it back through setFromArray. Several defaults cast this to BaseLongList, so they work
 * only for implementations of that class.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.LongUnaryOperator;
import java.util.function.UnaryOperator;

public interface LongList extends List, Comparable, LongCollection {
   void addLong(int index, long value);

   @Override
   default void add(int index, Object value) {
      // Unboxing throws NullPointerException for null and ClassCastException for a value that is
      // not a Long; the same holds for indexOf, lastIndexOf and set.
      this.addLong(index, ((Long)value).longValue());
   }

   void copyTo(int start, int offset, int length, long[] destination);

   default void stableSort(LongOrder order) {
      // A null order means natural order, so the work goes to sortInPlace, which uses naturalSort
      // for null.
      if (order == null) {
         this.sortInPlace(order);
      } else {
         BaseLongList list = (BaseLongList)this;
         int size = list.size();
         long[] values;
         if (size == 0) {
            // An empty list shares EMPTY_ARRAY instead of allocating, and setFromArray is then
            // called with length 0.
            values = EmptyLongs.EMPTY_ARRAY;
         } else {
            values = new long[size];
            list.copyTo(0, 0, size, values);
         }

         EmptyLongs.stableSort(values, 0, values.length, order, null);
         this.setFromArray(values, 0, values.length);
      }
   }

   int indexOf(long value);

   @Override
   default int indexOf(Object value) {
      return this.indexOf(((Long)value).longValue());
   }

   long removeLongAt(int index);

   @Override
   default Object remove(int index) {
      return this.removeLongAt(index);
   }

   @Override
   default void replaceAll(UnaryOperator operator) {
      Objects.requireNonNull(operator);
      LongUnaryOperator longOperator;
      if (operator instanceof LongUnaryOperator) {
         longOperator = (LongUnaryOperator)operator;
      } else {
         longOperator = new LongUnaryAdapter(operator);
      }

      LongListCursor cursor = ((BaseLongList)this).listIterator(0);

      while(cursor.hasNext()) {
         // nextLong advances the cursor, and setCurrent then replaces the element just returned,
         // so each element is visited once.
         cursor.setCurrent(longOperator.applyAsLong(cursor.nextLong()));
      }

   }

   void setFromArray(long[] values, int offset, int length);

   long getLong(int index);

   @Override
   default Object get(int index) {
      return this.getLong(index);
   }

   void removeRange(int from, int to);

   int lastIndexOf(long value);

   @Override
   default int lastIndexOf(Object value) {
      return this.lastIndexOf(((Long)value).longValue());
   }

   LongListCursor listIterator(int index);

   long setLong(int index, long value);

   @Override
   default Object set(int index, Object value) {
      return this.setLong(index, ((Long)value).longValue());
   }

   @Override
   default void sort(Comparator comparator) {
      LongOrder order;
      // A LongOrder passes through unchanged and null stays null; only another Comparator is
      // wrapped.
      if (comparator != null && !(comparator instanceof LongOrder)) {
         order = new LongOrderAdapter(comparator);
      } else {
         order = (LongOrder)comparator;
      }

      this.stableSort(order);
   }

   /**
    * Sorts a copy and writes it back. For a non-null order this path uses unstable sort, unlike
    * stableSort.
    */
   default void sortInPlace(LongOrder order) {
      int size = ((BaseLongList)this).size();
      long[] values;
      if (size == 0) {
         values = EmptyLongs.EMPTY_ARRAY;
      } else {
         values = new long[size];
         ((BaseLongList)this).copyTo(0, 0, size, values);
      }

      // Example: for 3, 1, 2 with null order, naturalSort gives 1, 2, 3, and setFromArray writes
      // all three back from offset 0.
      if (order == null) {
         EmptyLongs.naturalSort(values, values.length);
      } else {
         EmptyLongs.unstableSort(values, 0, values.length, order);
      }

      this.setFromArray(values, 0, values.length);
   }
}
