/*
 * Map entry that keeps a key and a value in public fields. It compares and hashes like any
 * Map.Entry, refuses setValue, and prints as key->value. The no-argument constructor leaves both
 * fields null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class KeyValueEntry implements PairEntry {
    public Object key;
    public Object value;

    public KeyValueEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Map.Entry can be equal, not only a PairEntry. Both paths compare key and value with
        // Objects.equals, so null matches null.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        if (obj instanceof PairEntry) {
            Map.Entry entry = (PairEntry) obj;
            return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
        }
        Map.Entry entry2 = (Map.Entry) obj;
        Object key = entry2.getKey();
        Object value = entry2.getValue();
        return Objects.equals(this.key, key) && Objects.equals(this.value, value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with 0 for null. For
        // example, two null fields give 0.
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Changes through this method are refused even though the fields themselves stay public
        // and writable.
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        // Concatenation prints null as "null", so a null value shows as key->null.
        return this.key + "->" + this.value;
    }

    public KeyValueEntry() {
    }
}
