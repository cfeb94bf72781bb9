/*
 * Presents the keys of one of six long-keyed containers as a set of longs: kind picks the
 * container type, and every method switches on kind and casts source to it, so a kind that does
 * not match source throws ClassCastException. Kinds 0 and 3 are array maps with parallel keys and
 * values arrays searched by findKey. The other kinds are hash tables whose keys array uses 0 for
 * an empty slot and keeps the zero key, when containsNullKey is set, at index capacity. Removals
 * and clears act on the backing container itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.LongConsumer;

public final class PrimitiveSetView extends AbstractLongSet {
   /**
    * Chooses the backing container: 0 LongDoubleArrayMap, 1 LongHashTable, 2 LongKeyHashTable, 3
    * LongObjectArrayMap, 4 LongHashStore, any other value LongHashIndex.
    */
   public final int kind;
   public final Object source;

   @Override
   public Iterator iterator() {
      // Only the array kinds get a dedicated boxed iterator, built on this view with flag 0 for
      // kind 0 and 1 for kind 3; every other kind falls back to the superclass iterator.
      switch (this.kind) {
         case 0:
            return new ArrayMapKeyIterator(this, 0);
         case 3:
            return new ArrayMapKeyIterator(this, 1);
         default:
            return super.iterator();
      }
   }

   @Override
   public final LongIterator longIterator() {
      // Each kind gets an iterator specific to its container, built from the source or, for the
      // array kinds, from this view.
      switch (this.kind) {
         case 0:
            return new ArrayMapKeyIterator(this, 0);
         case 1:
            return new LongHashTableIterator((LongHashTable)this.source);
         case 2:
            return new LongKeyHashTableIterator((LongKeyHashTable)this.source, 0);
         case 3:
            return new ArrayMapKeyIterator(this, 1);
         case 4:
            return new LongHashStoreIterator((LongHashStore)this.source);
         default:
            return new LongHashIndexIterator((LongHashIndex)this.source);
      }
   }

   @Override
   public final Spliterator spliterator() {
      // Every kind returns longSpliterator, so the switch always has the same result.
      switch (this.kind) {
         case 0:
            return this.longSpliterator();
         case 1:
            return this.longSpliterator();
         case 2:
            return this.longSpliterator();
         case 3:
            return this.longSpliterator();
         case 4:
            return this.longSpliterator();
         default:
            return this.longSpliterator();
      }
   }

   @Override
   public final LongSpliterator longSpliterator() {
      // Array kinds get a spliterator over positions 0 to the size at creation time, with the same
      // 0 or 1 flag as their iterators.
      switch (this.kind) {
         case 0:
            return new ArrayMapKeySpliterator(this, 0, ((LongDoubleArrayMap)this.source).size, 0);
         case 1:
            return new LongHashTableSpliterator((LongHashTable)this.source);
         case 2:
            return new LongKeyHashTableSpliterator((LongKeyHashTable)this.source, 0);
         case 3:
            return new ArrayMapKeySpliterator(this, 0, ((LongObjectArrayMap)this.source).size, 1);
         case 4:
            return new LongHashStoreSpliterator((LongHashStore)this.source);
         default:
            return new LongHashIndexSpliterator((LongHashIndex)this.source);
      }
   }

   @Override
   public final int size() {
      // Reads the backing container's size field directly, so it reflects later changes to the
      // container.
      switch (this.kind) {
         case 0:
            return ((LongDoubleArrayMap)this.source).size;
         case 1:
            return ((LongHashTable)this.source).size;
         case 2:
            return ((LongKeyHashTable)this.source).size;
         case 3:
            return ((LongObjectArrayMap)this.source).size;
         case 4:
            return ((LongHashStore)this.source).size;
         default:
            return ((LongHashIndex)this.source).size;
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         // Kind 0 only resets size; its keys and values arrays keep their old contents, which hold
         // no object references.
         case 0:
            ((LongDoubleArrayMap)this.source).size = 0;
            break;
         case 1:
            ((LongHashTable)this.source).clear();
            break;
         case 2:
            ((LongKeyHashTable)this.source).clear();
            break;
         case 3:
            ((LongObjectArrayMap)this.source).clear();
            break;
         case 4:
            ((LongHashStore)this.source).clear();
            break;
         default:
            ((LongHashIndex)this.source).clear();
      }
   }

   @Override
   public final boolean contains(long v) {
      // Array kinds search with findKey, which this code treats as returning -1 for a missing key.
      switch (this.kind) {
         case 0:
            return ((LongDoubleArrayMap)this.source).findKey(v) != -1;
         case 1:
            return ((LongHashTable)this.source).containsKey(v);
         case 2:
            return ((LongKeyHashTable)this.source).containsKey(v);
         case 3:
            return ((LongObjectArrayMap)this.source).findKey(v) != -1;
         case 4:
            return ((LongHashStore)this.source).containsKey(v);
         default:
            return ((LongHashIndex)this.source).containsKey(v);
      }
   }

   @Override
   public final void forEach(LongConsumer action) {
      // Visits keys without boxing; hash kinds report the zero key first, then the rest by
      // descending slot index.
      switch (this.kind) {
         case 0: {
            LongDoubleArrayMap map = (LongDoubleArrayMap)this.source;
            int index = 0;

            // Visits keys in stored order, from 0 to size - 1.
            for (int size = map.size; index < size; index++) {
               action.accept(map.keys[index]);
            }
            break;
         }
         case 1: {
            LongHashTable table = (LongHashTable)this.source;
            // The zero key lives in the extra slot past the table.
            if (table.containsNullKey) {
               action.accept(table.keys[table.capacity]);
            }

            // Scans slots from capacity - 1 down to 0, skipping 0 entries as empty. Example:
            // capacity 4 with keys 0, 7, 0, 3 and no zero key visits 3, then 7.
            int position = table.capacity;

            while (true) {
               int next = position - 1;
               // Checked before reading so the loop ends after slot 0 without reading index -1.
               if (position == 0) {
                  break;
               }

               long key = table.keys[next];
               if (key != 0L) {
                  action.accept(key);
               }

               position = next;
            }
            break;
         }
         // Kinds 2, 4 and the default walk their tables exactly as kind 1 does.
         case 2: {
            LongKeyHashTable table = (LongKeyHashTable)this.source;
            if (table.containsNullKey) {
               action.accept(table.keys[table.capacity]);
            }

            int position = table.capacity;

            while (true) {
               int next = position - 1;
               if (position == 0) {
                  break;
               }

               long key = table.keys[next];
               if (key != 0L) {
                  action.accept(key);
               }

               position = next;
            }
            break;
         }
         case 3: {
            LongObjectArrayMap map = (LongObjectArrayMap)this.source;
            int index = 0;

            for (int size = map.size; index < size; index++) {
               action.accept(map.keys[index]);
            }
            break;
         }
         case 4: {
            LongHashStore table = (LongHashStore)this.source;
            if (table.containsNullKey) {
               action.accept(table.keys[table.capacity]);
            }

            int position = table.capacity;

            while (true) {
               int next = position - 1;
               if (position == 0) {
                  break;
               }

               long key = table.keys[next];
               if (key != 0L) {
                  action.accept(key);
               }

               position = next;
            }
            break;
         }
         default: {
            LongHashIndex table = (LongHashIndex)this.source;
            if (table.containsNullKey) {
               action.accept(table.keys[table.capacity]);
            }

            int position = table.capacity;

            while (true) {
               int next = position - 1;
               if (position == 0) {
                  break;
               }

               long key = table.keys[next];
               if (key != 0L) {
                  action.accept(key);
               }

               position = next;
            }
         }
      }
   }

   @Override
   public final boolean removeLong(long v) {
      switch (this.kind) {
         case 0: {
            LongDoubleArrayMap map = (LongDoubleArrayMap)this.source;
            int index = map.findKey(v);
            if (index == -1) {
               return false;
            }

            // Shifts the tail left by one in both arrays. Example: size 5 and index 1 give tail 3,
            // so indices 2 to 4 move to 1 to 3 and size becomes 4.
            int tail = map.size - index - 1;
            long[] keys = map.keys;
            int from = index + 1;
            System.arraycopy(keys, from, keys, index, tail);
            double[] values = map.values;
            System.arraycopy(values, from, values, index, tail);
            map.size--;
            return true;
         }
         case 1: {
            LongHashTable table = (LongHashTable)this.source;
            // Hash kinds learn whether remove found the key by comparing size before and after the
            // call.
            int oldSize = table.size;
            table.remove(v);
            return table.size != oldSize;
         }
         case 2: {
            LongKeyHashTable table = (LongKeyHashTable)this.source;
            int oldSize = table.size;
            table.remove(v);
            return table.size != oldSize;
         }
         case 3: {
            LongObjectArrayMap map = (LongObjectArrayMap)this.source;
            int index = map.findKey(v);
            if (index == -1) {
               return false;
            }

            int tail = map.size - index - 1;
            long[] keys = map.keys;
            int from = index + 1;
            System.arraycopy(keys, from, keys, index, tail);
            Object[] values = map.values;
            System.arraycopy(values, from, values, index, tail);
            // Unlike kind 0, the vacated last slot is nulled so the values array stops referencing
            // the shifted-out object.
            int last = --map.size;
            map.values[last] = null;
            return true;
         }
         case 4: {
            LongHashStore table = (LongHashStore)this.source;
            int oldSize = table.size;
            table.remove(v);
            return table.size != oldSize;
         }
         default: {
            LongHashIndex table = (LongHashIndex)this.source;
            int oldSize = table.size;
            table.remove(v);
            return table.size != oldSize;
         }
      }
   }

   public PrimitiveSetView(Object source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }
}
