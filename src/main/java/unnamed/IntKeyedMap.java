package unnamed;

import java.util.HashMap;

/** A map from int keys to objects. */
public final class IntKeyedMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public final void put(int key, Object value) {
        entries.put(key, value);
    }

    public final Object get(int key) {
        return entries.get(key);
    }
}
