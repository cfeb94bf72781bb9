/*
 * Presents a LinkedLongSet as an ordered set of longs without copying it. Every read and write
 * goes straight to the backing set's count, first, links and keys, so changes show in both.
 * Iteration and forEach follow the link chain from first, one entry per counted element.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.LongConsumer;

public final class LongSetView extends AbstractLongSet implements OrderedLongSet {
   public final LinkedLongSet set;

   public LongSetView(LinkedLongSet set) {
      super(0);
      this.set = set;
   }

   @Override
   public final void clear() {
      this.set.clear();
   }

   @Override
   public final Comparator comparator() {
      // Returns null, so no comparator is reported for the element order.
      return null;
   }

   @Override
   public final boolean contains(long value) {
      return this.set.hasValue(value);
   }

   @Override
   public final void forEach(LongConsumer consumer) {
      LinkedLongSet source = this.set;
      int remaining = source.count;
      int index = source.first;

      // follows the link array from the first entry
      while(true) {
         // The counter is checked before it is decremented, so with count 3 the loop visits
         // exactly three entries and then returns; with count 0 it returns at once.
         int left = remaining - 1;
         if (remaining == 0) {
            return;
         }

         // The low 32 bits of links[index] give the next entry's index, and it is read before the
         // consumer runs.
         int next = (int)source.links[index];
         consumer.accept(source.keys[index]);
         index = next;
         remaining = left;
      }
   }

   @Override
   public final LongIterator longIterator() {
      return new LinkedLongSetIterator(this.set);
   }

   @Override
   public final boolean removeLong(long value) {
      LinkedLongSet source = this.set;
      // removeValue's own result is not used; a removal is detected by comparing count before and
      // after the call.
      int before = source.count;
      source.removeValue(value);
      boolean removed;
      if (source.count != before) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public final int size() {
      return this.set.count;
   }

   @Override
   public final Iterator iterator() {
      return new LinkedLongSetIterator(this.set);
   }

   @Override
   public final LongSpliterator longSpliterator() {
      LinkedLongSet source = this.set;
      LinkedLongSetIterator iterator = new LinkedLongSetIterator(source);
      long size = SizeUtil.sizeOf(source);
      return new LongIteratorSplitter(iterator, size, 337);
   }

   @Override
   public final Spliterator spliterator() {
      return this.longSpliterator();
   }
}
