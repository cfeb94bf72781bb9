/*
 * Supplies Map default methods built only on get, containsKey, put and remove, and iterates
 * through a backing entry set. The put and remove defaults throw UnsupportedOperationException.
 * Because of this, compute, merge, putIfAbsent and both replace methods work only in
 * implementations that override those two methods. Each default tells a key mapped to null apart
 * from an absent key by calling containsKey only when get returns null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public interface DefaultMapOps extends ObjectFunction, Map {
    @Override
    void clear();

    /**
     * The set that forEach walks and that entrySet returns directly.
     */
    ObjectSet backingEntrySet();

    @Override
    default void forEach(BiConsumer action) {
        Iterable entries = backingEntrySet();
        ConsumerAdapter adapter = new ConsumerAdapter(action, 11);
        // An entry set that offers fastForEach is iterated that way; otherwise the plain Iterable
        // forEach is used.
        if (entries instanceof FastEntrySet) {
            ((FastEntrySet) entries).fastForEach(adapter);
            return;
        }
        entries.forEach(adapter);
    }

    @Override
    default Object put(Object key, Object value) {
        // Read-only by default; every mutating default below ends up here unless an implementation
        // overrides put.
        throw new UnsupportedOperationException();
    }

    @Override
    default Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object compute(Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        final Object currentValue = get(key);
        // A non-null value proves the key is present without a second lookup; containsKey is
        // needed only to tell a stored null from a missing key.
        final boolean contains = currentValue != null || containsKey(key);
        final Object newValue = remappingFunction.apply(key, contains ? currentValue : null);
        // A null result removes an existing mapping and leaves an absent key absent; for example,
        // compute on a missing key whose function returns null changes nothing and returns null.
        if (newValue == null) {
            if (contains) {
                remove(key);
            }
            return null;
        } else {
            put(key, newValue);
            return newValue;
        }
    }

    @Override
    default Object computeIfPresent(Object key, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        final Object currentValue = get(key);
        final boolean contains = currentValue != null || containsKey(key);
        // A key mapped to null counts as present here, so the function is called with a null
        // value; only truly absent keys skip it.
        if (!contains) {
            return null;
        }

        final Object newValue = remappingFunction.apply(key, currentValue);
        if (newValue == null) {
            remove(key);
            return null;
        } else {
            put(key, newValue);
            return newValue;
        }
    }

    @Override
    default Object getOrDefault(Object key, Object defaultValue) {
        final Object value = get(key);
        // A key explicitly mapped to null returns null, not defaultValue.
        return (value != null || containsKey(key)) ? value : defaultValue;
    }

    @Override
    default Object merge(Object key, Object value, BiFunction remappingFunction) {
        Objects.requireNonNull(remappingFunction);
        // The value must be non-null; an absent key stores it directly without calling the
        // function.
        Objects.requireNonNull(value);

        final Object currentValue = get(key);
        if (currentValue != null || containsKey(key)) {
            final Object newValue = remappingFunction.apply(currentValue, value);
            if (newValue != null) {
                put(key, newValue);
                return newValue;
            } else {
                remove(key);
                return null;
            }
        }

        put(key, value);
        return value;
    }

    @Override
    default Object putIfAbsent(Object key, Object value) {
        final Object currentValue = get(key);
        final boolean contains = currentValue != null || containsKey(key);
        // A key mapped to null counts as present, so its null is returned and left in place
        // instead of being replaced.
        if (!contains) {
            put(key, value);
            return null;
        }
        return currentValue;
    }

    @Override
    default boolean remove(Object key, Object value) {
        final Object currentValue = get(key);
        // Objects.equals alone would match null against a missing key; the presence check makes
        // remove(k, null) on an absent k return false.
        if (Objects.equals(currentValue, value) && (currentValue != null || containsKey(key))) {
            remove(key);
            return true;
        }
        return false;
    }

    @Override
    default boolean replace(Object key, Object oldValue, Object newValue) {
        final Object currentValue = get(key);
        if (Objects.equals(currentValue, oldValue) && (currentValue != null || containsKey(key))) {
            put(key, newValue);
            return true;
        }
        return false;
    }

    @Override
    default Object replace(Object key, Object value) {
        // Only present keys are replaced, and put's previous value is returned.
        final boolean contains = containsKey(key);
        if (contains) {
            return put(key, value);
        }
        return null;
    }

    @Override
    default ObjectSet entrySet() {
        return backingEntrySet();
    }
}
