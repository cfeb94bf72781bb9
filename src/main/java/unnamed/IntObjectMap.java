package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A Map with primitive int keys. The boxed Map methods unbox the key: a null key is never present,
 * and a key that is not an Integer throws ClassCastException.
 */
public interface IntObjectMap extends Map {
    Object get(int key);

    Object put(int key, Object value);

    Object remove(int key);

    boolean containsKey(int key);

    /** The entries, each an IntObjectEntry. */
    ObjectSet intEntrySet();

    @Override
    default Object get(Object key) {
        return key == null ? null : get(((Integer) key).intValue());
    }

    @Override
    default Object put(Object key, Object value) {
        return put(((Integer) key).intValue(), value);
    }

    @Override
    default Object remove(Object key) {
        return key == null ? null : remove(((Integer) key).intValue());
    }

    @Override
    default boolean containsKey(Object key) {
        return key != null && containsKey(((Integer) key).intValue());
    }

    @Override
    default Set entrySet() {
        return intEntrySet();
    }
}
