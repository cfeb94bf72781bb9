/*
 * Presents one slot of an ObjectIntTable as a Map.Entry. It reads and writes the table's keys and
 * values arrays at index, so setValue changes the table directly.
 */
package unnamed;

import java.util.Map;

public final class IntMapEntry implements Map.Entry {
   public final ObjectIntTable table;
   public int index;

   public IntMapEntry(ObjectIntTable table, int index) {
      this.table = table;
      this.index = index;
   }

   /**
    * index starts at 0 here; it is public and not final, so it can be pointed at another slot
    * later.
    */
   public IntMapEntry(ObjectIntTable table) {
      this.table = table;
   }

   public final boolean equals(Object o) {
      if(!(o instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry e = (Map.Entry)o;
         // Keys match by reference, not equals. The other entry's value must be a non-null
         // Integer, or the cast or unboxing throws.
         return this.table.keys[this.index] == e.getKey() && this.table.values[this.index] == ((Integer)e.getValue()).intValue();
      }
   }

   public final Object getKey() {
      return this.table.keys[this.index];
   }

   public final Object getValue() {
      return Integer.valueOf(this.table.values[this.index]);
   }

   public final int hashCode() {
      return System.identityHashCode(this.table.keys[this.index]) ^ this.table.values[this.index];
   }

   public final Object setValue(Object v) {
      int oldValue = this.table.values[this.index];
      this.table.values[this.index] = ((Integer)v).intValue();
      return Integer.valueOf(oldValue);
   }

   public final String toString() {
      return this.table.keys[this.index] + "=>" + this.table.values[this.index];
   }
}
