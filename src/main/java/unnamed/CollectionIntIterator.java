/*
 * Walks an IndexedList from position 0 and returns each intAt value in turn; hasNext reads size
 * again on every call, so a list that grows or shrinks during iteration changes where it stops.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class CollectionIntIterator extends IntIterator {
   public final IndexedList source;
   public int index;

   public CollectionIntIterator(IndexedList source) {
      this.source = source;
   }

   public final boolean hasNext() {
      return this.index < this.source.size();
   }

   public final int nextInt() {
      IndexedList list = this.source;
      return list.intAt(this.index++);
   }
}
