/*
 * Turns a map of component providers into a map of their values: each get call builds a new
 * insertion-ordered map by calling get on every provider, then returns it as an unmodifiable view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapProvider extends MapFactoryBase {
   public static final int INITIAL = 0;

   @Override
   public final Object get() {
      Map internalMap = this.map;
      int size = internalMap.size();
      // Capacity chosen so that the result does not need to grow while filling.
      int capacity = size < 3 ? size + 1 : size < 1073741824 ? (int)(size / 0.75F + 1.0F) : Integer.MAX_VALUE;
      Map result = new LinkedHashMap(capacity);

      for (Map.Entry e : (Set<Map.Entry>)internalMap.entrySet()) {
         result.put(e.getKey(), ((ComponentProvider)e.getValue()).get());
      }

      return Collections.unmodifiableMap(result);
   }

   static {
      MapFactories.wrap(Collections.EMPTY_MAP);
   }

   public MapProvider(LinkedHashMap contributingMap) {
      super(contributingMap);
   }
}
