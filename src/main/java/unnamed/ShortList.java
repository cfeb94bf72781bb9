/*
 * Declares a list of short values whose boxed List methods unbox their arguments, delegate to
 * short-typed primitives such as insertShort and getShort, and box the results. Sorting copies the
 * elements into a fresh array, sorts that array, and writes it back with setElements. replaceAll
 * and the sort paths cast this to ShortArrayList, so they work only on that implementation.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

public interface ShortList extends List, Comparable, ShortCollection {
   void setElements(short[] elements, int from, int to);

   void insertShort(int index, short value);

   void removeRange(int fromIndex, int toIndex);

   void copyToArray(int offset, int from, int to, short[] array);

   int lastIndexOf(short value);

   short getShort(int index);

   ShortListIterator listIterator(int index);

   int indexOf(short value);

   short replaceShort(int index, short value);

   short removeShortAt(int index);

   /**
    * Passing anything other than a Short fails the cast, and a null fails when unboxed.
    */
   default void add(int index, Object element) {
      this.insertShort(index, ((Short)element).shortValue());
   }

   default Object get(int index) {
      return Short.valueOf(this.getShort(index));
   }

   default int indexOf(Object o) {
      return this.indexOf(((Short)o).shortValue());
   }

   default int lastIndexOf(Object o) {
      return this.lastIndexOf(((Short)o).shortValue());
   }

   default Object remove(int index) {
      return Short.valueOf(this.removeShortAt(index));
   }

   default Object set(int index, Object k) {
      return Short.valueOf(this.replaceShort(index, ((Short)k).shortValue()));
   }

   default void replaceAll(UnaryOperator operator) {
      Objects.requireNonNull(operator);
      // An existing UnaryOperatorAdapter is reused rather than wrapped again. The inner operator
      // receives a boxed short and must return a Short, since a null result fails on unboxing.
      UnaryOperatorAdapter adapter = operator instanceof UnaryOperatorAdapter?(UnaryOperatorAdapter)operator:new UnaryOperatorAdapter(operator);
      ShortListIterator i = ((ShortArrayList)this).listIterator(0);

      while(i.hasNext()) {
         short rv = i.nextShort();
         short nv = (Short)adapter.operator.apply(rv);
         i.set(nv);
      }

   }

   /**
    * A null comparator selects natural order; any comparator that is not a ShortComparator is
    * wrapped in ComparatorAdapter before sortWith.
    */
   default void sort(Comparator comparator) {
      ShortComparator shortComparator;
      if(comparator == null) {
         shortComparator = null;
      } else if(comparator instanceof ShortComparator) {
         shortComparator = (ShortComparator)comparator;
      } else {
         shortComparator = new ComparatorAdapter(comparator);
      }

      this.sortWith(shortComparator);
   }

   /**
    * Without a comparator this delegates to sortNatural; otherwise it sorts a copy with
    * sortRangeWith. An empty list uses the shared EMPTY_ARRAY instead of allocating.
    */
   default void sortWith(ShortComparator comparator) {
      if(comparator == null) {
         this.sortNatural(comparator);
      } else {
         ShortArrayList list = (ShortArrayList)this;
         int size = list.size();
         short[] array;
         if(size == 0) {
            array = DirectionUtils.EMPTY_ARRAY;
         } else {
            array = new short[size];
            list.copyToArray(0, 0, size, array);
         }

         DirectionUtils.sortRangeWith(array, 0, array.length, comparator, null);
         this.setElements(array, 0, array.length);
      }
   }

   default void sortNatural(ShortComparator comparator) {
      ShortArrayList list = (ShortArrayList)this;
      int size = list.size();
      short[] array;
      if(size == 0) {
         array = DirectionUtils.EMPTY_ARRAY;
      } else {
         array = new short[size];
         list.copyToArray(0, 0, size, array);
      }

      // sortNatural also accepts a comparator and switches to sortRange when one is given.
      if(comparator == null) {
         DirectionUtils.sortArray(array, array.length);
      } else {
         DirectionUtils.sortRange(array, 0, array.length, comparator);
      }

      this.setElements(array, 0, array.length);
   }
}
