/*
 * Checks the default map operations of DefaultMapOps on a table that implements only the abstract
 * members over a HashMap. A key stored with a null value counts as present. getOrDefault,
 * putIfAbsent, merge, compute, computeIfPresent, replace, the two-argument remove, forEach and
 * entrySet are built from those members.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class DefaultMapOpsTest {
    /** A map that keeps a null value for a present key, backed by a HashMap; only the abstract members are written. */
    static final class Table implements DefaultMapOps {
        final HashMap map = new HashMap();

        /**
         * Adapts a HashSet copy of the entries to the ObjectSet type that backingEntrySet must
         * return.
         */
        static final class Entries extends HashSet implements ObjectSet {
            Entries(Collection c) { super(c); }
        }

        /**
         * Each call copies the current entries; entrySet() below is expected to report the same
         * count.
         */
        @Override public ObjectSet backingEntrySet() { return new Entries(map.entrySet()); }
        @Override public void clear() { map.clear(); }
        @Override public int size() { return map.size(); }
        @Override public boolean isEmpty() { return map.isEmpty(); }
        @Override public boolean containsKey(Object key) { return map.containsKey(key); }
        @Override public boolean containsValue(Object value) { return map.containsValue(value); }
        @Override public Object get(Object key) { return map.get(key); }
        @Override public Object put(Object key, Object value) { return map.put(key, value); }
        @Override public Object remove(Object key) { return map.remove(key); }
        @Override public void putAll(Map m) { map.putAll(m); }
        @Override public Set keySet() { return map.keySet(); }
        @Override public Collection values() { return map.values(); }
    }

    @Test
    public void defaultsTellANullValueFromAMissingKey() {
        Table t = new Table();
        // "a" is now present with a null value; the calls below must tell it apart from the
        // missing key "b".
        t.put("a", null);
        assertEquals("d", t.getOrDefault("b", "d"));
        assertNull(t.getOrDefault("a", "d"));
        // Returns the stored null; the compute call further down still expects "a" to hold null.
        assertNull(t.putIfAbsent("a", 1));
        // "b" is missing, so the value 1 is stored and the function, which would return 99, is not
        // called.
        assertEquals(1, t.merge("b", 1, (x, y) -> 99));
        // "b" holds 1, so the function combines 1 and 2 into 3.
        assertEquals(3, t.merge("b", 2, (x, y) -> (Integer) x + (Integer) y));
        // A null result from the function removes "b".
        assertNull(t.merge("b", 5, (x, y) -> null));
        assertFalse(t.containsKey("b"));
        assertEquals("A", t.compute("a", (k, v) -> v == null ? "A" : "?"));
        // "a" holds "A", and the null result removes it.
        assertNull(t.computeIfPresent("a", (k, v) -> null));
        assertFalse(t.containsKey("a"));
        // replace on a missing key returns null and adds nothing.
        assertNull(t.replace("z", 1));
        t.put("x", 1);
        assertTrue(t.replace("x", 1, 2));
        // Conditional remove compares the value: "x" now holds 2, so removing with 1 fails.
        assertFalse(t.remove("x", 1));
        assertTrue(t.remove("x", 2));
        assertThrows(NullPointerException.class, () -> t.merge("x", null, (x, y) -> x));

        t.put("p", 1);
        t.put("q", 2);
        List seen = new ArrayList();
        t.forEach((k, v) -> seen.add(k + "=" + v));
        // HashMap iteration order is not fixed, so the entries are sorted before they are
        // compared.
        seen.sort(null);
        assertEquals(List.of("p=1", "q=2"), seen);
        assertEquals(2, t.entrySet().size());
    }
}
