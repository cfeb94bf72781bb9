/*
 * Maps int keys to object values in open-addressed arrays with linear probing and a 0.75 load
 * factor. A 0 in keys marks a free slot, so the entry for key 0 lives in the extra slot at index
 * capacity and is flagged by hasZeroKey. Lookups hash with HashUtils.mix masked by capacity - 1
 * and step forward until they find the key or a 0. Removal shifts later entries back, so probe
 * chains never contain gaps. Inserting past maxFill grows the arrays through rehash, and removals
 * halve them once fewer than a quarter of maxFill remain.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class IntObjectHashMap extends AbstractInt2ObjectMap implements Cloneable {
   private static final long serialVersionUID = 0L;
   public final transient int minCapacity;
   /**
    * size includes the zero-key entry, which is why loops over the regular slots count one fewer
    * when hasZeroKey is set.
    */
   public int size;
   public transient boolean hasZeroKey;
   /**
    * Both arrays have capacity + 1 slots; the last slot belongs to key 0, and its keys entry
    * always stays 0.
    */
   public transient int[] keys;
   public transient Object[] values;
   public transient int mask;
   public transient int capacity;
   public transient int maxFill;
   /**
    * Views are created on first request and then cached; clone clears them so the copy builds
    * views over itself.
    */
   public transient KeySetView keySetView;
   public transient ValuesView valuesView;
   public transient EntrySetView entrySetView;

   /**
    * Only size comes from default serialization. The arrays are rebuilt for that many entries, and
    * each pair written by writeObject is placed in the first free slot of its probe chain, or in
    * the extra slot for key 0.
    */
   private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
      s.defaultReadObject();
      this.capacity = HashUtils.arraySize(0.75F, this.size);
      this.maxFill = HashUtils.maxFill(0.75F, this.capacity);
      this.mask = this.capacity - 1;
      this.keys = new int[this.capacity + 1];
      this.values = new Object[this.capacity + 1];
      int i = this.size;

      while(i-- != 0) {
         int k = s.readInt();
         Object v = s.readObject();
         int pos;
         if(k == 0) {
            pos = this.capacity;
            this.hasZeroKey = true;
         } else {
            for(pos = HashUtils.mix(k); this.keys[pos &= this.mask] != 0; ++pos) {
               ;
            }
         }

         this.keys[pos] = k;
         this.values[pos] = v;
      }

   }

   private void writeObject(ObjectOutputStream s) throws IOException {
      int[] key = this.keys;
      Object[] value = this.values;
      IndexIterator i = new ItemIterator(this);
      s.defaultWriteObject();

      int i1 = this.size;

      while(i1-- != 0) {
         int e = i.nextIndex();
         s.writeInt(key[e]);
         s.writeObject(value[e]);
      }

   }

   public IntObjectHashMap() {
      // The starting capacity, sized for 16 entries, also becomes minCapacity, the floor for
      // shrinking.
      this.minCapacity = this.capacity = HashUtils.arraySize(0.75F, 16);
      this.mask = this.capacity - 1;
      this.maxFill = HashUtils.maxFill(0.75F, this.capacity);
      this.keys = new int[this.capacity + 1];
      this.values = new Object[this.capacity + 1];
   }

   /**
    * A hit yields the slot index; a miss yields -(free slot + 1). For key 0 without an entry, that
    * is -(capacity + 1), which points at the reserved slot.
    */
   public final Object put(int k, Object v) {
      int pos;
      if(k == 0) {
         if(this.hasZeroKey) {
            pos = this.capacity;
         } else {
            pos = -(this.capacity + 1);
         }
      } else {
         int[] curr = this.keys;
         int slot = HashUtils.mix(k) & this.mask;
         int curr1 = curr[slot];
         if(curr1 == 0) {
            pos = -(slot + 1);
         } else if(k != curr1) {
            // Probing wraps through the mask from the last regular slot back to 0 and never
            // reaches index capacity.
            while((curr1 = curr[slot = slot + 1 & this.mask]) != 0) {
               if(k == curr1) {
                  pos = slot;
                  return this.putValue(k, v, pos);
               }
            }

            pos = -(slot + 1);
         } else {
            pos = slot;
         }
      }

      return this.putValue(k, v, pos);
   }

   // a negative position encodes the free slot at -pos - 1
   private Object putValue(int k, Object v, int pos) {
      if(pos < 0) {
         pos = -pos - 1;
         if(pos == this.capacity) {
            this.hasZeroKey = true;
         }

         this.keys[pos] = k;
         this.values[pos] = v;
         // The post-increment compares the old size. With maxFill 12, the insert made when size is
         // already 12 raises it to 13 and triggers growth sized for 14 entries.
         if(this.size++ >= this.maxFill) {
            this.rehash(HashUtils.arraySize(0.75F, this.size + 1));
         }

         return null;
      } else {
         Object v1 = this.values[pos];
         this.values[pos] = v;
         return v1;
      }
   }

   /**
    * Precondition: pos holds a nonzero key found by probing. Returns that key's value and deletes
    * it without leaving a tombstone.
    */
   public final Object removeAt(int pos) {
      Object v = this.values[pos];
      this.values[pos] = null;
      --this.size;

      int[] curr = this.keys;

      // shift the following entries of the probe chain back into the freed slot
      while(true) {
         int next = pos + 1 & this.mask;

         while(true) {
            int key = curr[next];
            if(key == 0) {
               curr[pos] = 0;
               this.values[pos] = null;
               // Shrinks only while capacity is above both minCapacity and 16 and fewer than
               // maxFill / 4 entries remain.
               if(this.capacity > this.minCapacity && this.size < this.maxFill / 4 && this.capacity > 16) {
                  this.rehash(this.capacity / 2);
               }

               return v;
            }

            int slot = HashUtils.mix(key) & this.mask;
            // An entry moves back to pos only if its home slot is not cyclically inside (pos,
            // next]; otherwise it would sit before its home and lookups would miss it. With mask
            // 7, pos 6 and next 1, an entry whose home is 5 moves to 6, while one whose home is 7
            // stays.
            if(pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
               curr[pos] = key;
               this.values[pos] = this.values[next];
               pos = next;
               break;
            }

            ++next;
            next &= this.mask;
         }
      }
   }

   /**
    * Precondition: hasZeroKey is true, as remove checks first. The key slot needs no clearing
    * because it always holds 0.
    */
   public final Object removeNullKey() {
      this.hasZeroKey = false;
      Object v = this.values[this.capacity];
      this.values[this.capacity] = null;
      --this.size;
      if(this.capacity > this.minCapacity && this.size < this.maxFill / 4 && this.capacity > 16) {
         this.rehash(this.capacity / 2);
      }

      return v;
   }

   public final int size() {
      return this.size;
   }

   public final Object clone() {
      IntObjectHashMap c;
      try {
         c = (IntObjectHashMap)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      c.keySetView = null;
      c.valuesView = null;
      c.entrySetView = null;
      c.hasZeroKey = this.hasZeroKey;
      // Copying the arrays keeps structural changes to either map from reaching the other; the
      // value objects themselves are shared.
      c.keys = this.keys.clone();
      c.values = this.values.clone();
      return c;
   }

   /**
    * Sums key ^ identityHashCode(value) over the regular entries, with a null value counted as 0
    * and a value that is the map itself skipped. The zero-key entry adds only its value's identity
    * hash, so the result does not depend on slot order.
    */
   public final int hashCode() {
      int h = 0;
      int i = 0;
      int j = this.hasZeroKey?this.size - 1:this.size;

      while(j-- != 0) {
         while(this.keys[i] == 0) {
            ++i;
         }

         int t = this.keys[i];
         Object v = this.values[i];
         if(this != v) {
            t ^= v == null?0:System.identityHashCode(v);
         }

         h += t;
         ++i;
      }

      if(this.hasZeroKey) {
         Object zeroValue = this.values[this.capacity];
         h += zeroValue != null?System.identityHashCode(zeroValue):0;
      }

      return h;
   }

   public final Object get(int key) {
      if(key == 0) {
         return this.hasZeroKey?this.values[this.capacity]:null;
      } else {
         int[] n = this.keys;
         int pos = HashUtils.mix(key) & this.mask;
         int current = n[pos];
         if(current == 0) {
            return null;
         } else if(key == current) {
            return this.values[pos];
         } else {
            do {
               pos = pos + 1 & this.mask;
               current = n[pos];
               if(current == 0) {
                  return null;
               }
            } while(key != current);

            return this.values[pos];
         }
      }
   }

   public final void clear() {
      if(this.size != 0) {
         this.size = 0;
         this.hasZeroKey = false;
         Arrays.fill(this.keys, 0);
         Arrays.fill(this.values, (Object)null);
      }

   }

   public final void putAll(Map m) {
      if(0.75F <= 0.5D) {
         int n = HashUtils.arraySize(0.75F, m.size());
         if(n > this.capacity) {
            this.rehash(n);
         }
      } else {
         // Pre-sizes for the combined count, so super.putAll does not trigger repeated rehashes.
         // With 10 entries here and 14 incoming, ceil(24 / 0.75) = 32 goes through roundUp and is
         // clamped to between 2 and 2^30 before being compared with capacity.
         long n1 = HashUtils.roundUp((long)Math.ceil((long)(m.size() + this.size) / 0.75F));
         int n = (int)Math.min(1073741824L, Math.max(2L, n1));
         if(n > this.capacity) {
            this.rehash(n);
         }
      }

      super.putAll(m);
   }

   public final ObjectSet intEntrySet() {
      if(this.entrySetView == null) {
         this.entrySetView = new EntrySetView(this);
      }

      return this.entrySetView;
   }

   public final Set keySet() {
      if(this.keySetView == null) {
         this.keySetView = new KeySetView(this, 2);
      }

      return this.keySetView;
   }

   public final Collection values() {
      if(this.valuesView == null) {
         this.valuesView = new ValuesView(this, 0);
      }

      return this.valuesView;
   }

   public final boolean containsKey(int k) {
      if(k == 0) {
         return this.hasZeroKey;
      } else {
         int[] n = this.keys;
         int pos = HashUtils.mix(k) & this.mask;
         int current = n[pos];
         if(current == 0) {
            return false;
         } else if(k == current) {
            return true;
         } else {
            do {
               pos++;
               pos &= this.mask;
               current = n[pos];
               if(current == 0) {
                  return false;
               }
            } while(k != current);

            return true;
         }
      }
   }

   /**
    * Values are compared by reference, not equals. A regular slot counts only when its key is
    * nonzero, and the reserved slot only when hasZeroKey is set.
    */
   public final boolean containsValue(Object v) {
      Object[] value = this.values;
      int[] key = this.keys;
      if(this.hasZeroKey && value[this.capacity] == v) {
         return true;
      } else {
         for(int i = this.capacity; i-- != 0; ) {
            if(key[i] != 0 && value[i] == v) {
               return true;
            }
         }

         return false;
      }
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final Object remove(int k) {
      if(k == 0) {
         return this.hasZeroKey?this.removeNullKey():null;
      } else {
         int[] curr = this.keys;
         int slot = HashUtils.mix(k) & this.mask;
         int curr1 = curr[slot];
         if(curr1 == 0) {
            return null;
         } else if(k == curr1) {
            return this.removeAt(slot);
         } else {
            do {
               slot = slot + 1 & this.mask;
               curr1 = curr[slot];
               if(curr1 == 0) {
                  return null;
               }
            } while(k != curr1);

            return this.removeAt(slot);
         }
      }
   }

   /**
    * Precondition: i is the new capacity, and i - 1 serves as its mask. Scans the old keys
    * downward from capacity, skipping free slots, and reinserts each regular entry by linear
    * probing into fresh arrays. The zero-key value moves to the new last slot, and size and
    * hasZeroKey stay unchanged.
    */
   public final void rehash(int i) {
      int[] newKey = this.keys;
      Object[] newValue = this.values;
      int newMask = i - 1;
      int[] newKey1 = new int[i + 1];
      Object[] newValue1 = new Object[i + 1];
      int i1 = this.capacity;

      int k = this.hasZeroKey?this.size - 1:this.size;
      while(k-- != 0) {
         // No bound check is needed here: k counts the occupied regular slots still to copy, so
         // one is always found below i1.
         while(newKey[--i1] == 0) {
            ;
         }

         int pos = HashUtils.mix(newKey[i1]) & newMask;
         if(newKey1[pos] != 0) {

            do {
               ++pos;
               pos &= newMask;
            } while(newKey1[pos] != 0);
         }

         newKey1[pos] = newKey[i1];
         newValue1[pos] = newValue[i1];
      }

      newValue1[i] = newValue[this.capacity];
      this.capacity = i;
      this.mask = newMask;
      this.maxFill = HashUtils.maxFill(0.75F, this.capacity);
      this.keys = newKey1;
      this.values = newValue1;
   }
}
