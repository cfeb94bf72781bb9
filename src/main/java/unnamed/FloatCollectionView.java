/*
 * Read-and-remove view over the float values of an ObjectFloatHashMap. Size, contains and clear go
 * straight to the map, and removals go through FloatValueIterator.remove. Adding always throws
 * UnsupportedOperationException. Bulk operations use a primitive float path when the argument is
 * another FloatValues and fall back to AbstractCollection's boxed versions otherwise.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Spliterator;

public final class FloatCollectionView extends AbstractCollection implements FloatValues {
   public final ObjectFloatHashMap backing;

   public FloatCollectionView(ObjectFloatHashMap backing) {
      this.backing = backing;
   }

   @Override
   public final boolean add(Object value) {
      // Unboxing comes first, so null throws NullPointerException and a non-Float throws
      // ClassCastException before the unsupported-operation error.
      return this.add(((Float)value).floatValue());
   }

   @Override
   public boolean add(float value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean addAll(Collection values) {
      // Every element still goes through add(float), so a non-empty source throws on its first
      // element and an empty one returns false.
      if (values instanceof FloatValues) {
         FloatValueIterator iterator = ((FloatValues)values).iterator();
         boolean changed = false;
         while (iterator.hasNext()) {
            if (this.add(iterator.nextFloat())) {
               changed = true;
            }
         }
         return changed;
      } else {
         return super.addAll(values);
      }
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(float value) {
      return this.backing.containsValue(value);
   }

   @Override
   public boolean containsAll(Collection values) {
      if (values instanceof FloatValues) {
         FloatValueIterator iterator = ((FloatValues)values).iterator();

         while (iterator.hasNext()) {
            // Returns at the first value the map lacks; an empty argument yields true.
            if (!this.contains(iterator.nextFloat())) {
               return false;
            }
         }

         return true;
      } else {
         return super.containsAll(values);
      }
   }

   // Visits the values from the highest slot down, the null key's value first.
   @Override
   public final void forEachReverse(FloatValueConsumer consumer) {
      ObjectFloatHashMap map = this.backing;
      // The null key's value sits at index mask, one past the last slot the loop reads, so it has
      // to be handled separately.
      if (map.containsNullKey) {
         consumer.accept(map.values[map.mask]);
      }

      // slot runs from mask down to 1 and reads index slot-1; with a mask of 15 it visits indices
      // 14 to 0. A null key marks a slot with no entry.
      for(int slot = map.mask; slot != 0; --slot) {
         if (map.keys[slot - 1] != null) {
            consumer.accept(map.values[slot - 1]);
         }
      }

   }

   @Override
   public final FloatValueIterator iterator() {
      return new FloatValueIterator(this.backing);
   }

   @Override
   public boolean removeAll(Collection values) {
      if (values instanceof FloatValues) {
         FloatValueIterator iterator = ((FloatValues)values).iterator();

         boolean changed;
         // Each argument value removes at most one matching entry, so a value listed twice removes
         // two entries if the map holds it twice.
         for(changed = false; iterator.hasNext(); changed |= this.removeFloat(iterator.nextFloat())) {
         }

         return changed;
      } else {
         return super.removeAll(values);
      }
   }

   @Override
   public boolean removeFloat(float value) {
      // This is a linear scan that removes only the first value equal under ==. NaN therefore
      // never matches, and 0.0f matches -0.0f.
      FloatValueIterator iterator = this.iterator();

      while(iterator.hasNext()) {
         if (value == iterator.nextFloat()) {
            iterator.remove();
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean retainAll(Collection values) {
      if (values instanceof FloatValues) {
         FloatValues other = (FloatValues)values;
         FloatValueIterator iterator = this.iterator();
         boolean changed = false;

         while(iterator.hasNext()) {
            // Membership is judged by the argument's own contains, and every value it lacks is
            // removed through the iterator.
            if (!other.contains(iterator.nextFloat())) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      } else {
         return super.retainAll(values);
      }
   }

   @Override
   public final int size() {
      return this.backing.size;
   }

   @Override
   public final Spliterator spliterator() {
      return new FloatValueSpliterator(this.backing);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("{");
      FloatValueIterator iterator = this.iterator();
      boolean first = true;

      int remaining;
      // The loop counts down from size() instead of asking hasNext, so it reads exactly that many
      // values, and an empty map prints {}.
      for(remaining = this.size(); remaining != 0; --remaining) {
         if (first) {
            first = false;
         } else {
            builder.append(", ");
         }

         builder.append(String.valueOf(iterator.nextFloat()));
      }

      builder.append("}");
      return builder.toString();
   }
}
