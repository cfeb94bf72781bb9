/*
 * Holds two separate MutableObjectList instances, each empty when the pair is created.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public final class BufferPair {
   public final MutableObjectList first = new MutableObjectList();
   public final MutableObjectList second = new MutableObjectList();
}
