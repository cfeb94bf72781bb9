/*
 * Provides an int-keyed map base that compares equal to any java.util.Map holding the same
 * mappings, copies entries in bulk through put, and prints itself as "{key=>value, ...}". putAll
 * and toString both read entries from intEntrySet, using a FastEntrySet's fastIterator when one is
 * offered and objectIterator otherwise.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class AbstractInt2ObjectMap extends AbstractIntFunction implements IntObjectMap {
    private static final long serialVersionUID = -4940583368468432370L;

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Map) {
            final Map map = (Map) o;
            // Containment is checked only when sizes match; with equal sizes, holding every entry
            // of the other map means the two have the same mappings.
            if (map.size() == this.size()) {
                return this.intEntrySet().containsAll(map.entrySet());
            }
        }
        return false;
    }

    @Override
    public void putAll(final Map map) {
        // An int-keyed source is copied entry by entry with getIntKey, so no Integer keys are
        // built for it.
        if (map instanceof IntObjectMap) {
            final ObjectSet entries = ((IntObjectMap) map).intEntrySet();
            Iterator iterator;
            if (entries instanceof FastEntrySet) {
                iterator = ((FastEntrySet) entries).fastIterator();
            } else {
                iterator = entries.objectIterator();
            }
            while (iterator.hasNext()) {
                final IntObjectEntry entry = (IntObjectEntry) iterator.next();
                this.put(entry.getIntKey(), entry.getValue());
            }
            return;
        }
        // The loop counts down from size() instead of calling hasNext, so it makes exactly as many
        // next() calls as the map reports entries.
        int length = map.size();
        final Iterator iterator2 = map.entrySet().iterator();
        while (length != 0) {
            final Map.Entry entry = (Map.Entry) iterator2.next();
            final Integer key = (Integer) entry.getKey();
            final Object value = entry.getValue();
            // Keys of a plain Map must be Integer or the cast throws ClassCastException, and a
            // null key throws NullPointerException when it is unboxed here.
            final int intValue = key;
            this.containsKey(intValue);
            this.put(intValue, value);
            --length;
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{");
        final ObjectSet entries = this.intEntrySet();
        Iterator iterator;
        if (entries instanceof FastEntrySet) {
            iterator = ((FastEntrySet) entries).fastIterator();
        } else {
            iterator = entries.objectIterator();
        }
        // Exactly size() entries are printed, so an empty map gives "{}" and a map with two
        // entries gives "{3=>a, 5=>b}".
        int length = this.size();
        boolean first = true;
        while (length != 0) {
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            final IntObjectEntry entry = (IntObjectEntry) iterator.next();
            sb.append(String.valueOf(entry.getIntKey()));
            sb.append("=>");
            // A value that is this same map prints as "(this map)" rather than calling its own
            // toString, which would recurse without end, e.g. "{3=>(this map)}".
            if (this == entry.getValue()) {
                sb.append("(this map)");
            } else {
                sb.append(String.valueOf(entry.getValue()));
            }
            --length;
        }
        sb.append("}");
        return sb.toString();
    }
}
