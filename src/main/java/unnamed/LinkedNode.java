/*
 * Serves as the entry of a map that holds its nodes both in a binary tree, through parent, left,
 * right and height, and in a circular doubly linked list through next and prev that starts and
 * ends at a keyless header node. Equality and hashing compare key and value as Map.Entry requires,
 * and allowNullValues decides whether setValue accepts null.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode<K, V> implements Map.Entry<K, V> {
    public LinkedNode<K, V> parent;
    public LinkedNode<K, V> left;
    public LinkedNode<K, V> right;
    public LinkedNode<K, V> next;
    public LinkedNode<K, V> prev;

    public final K key;
    public V value;
    public int height;
    public final boolean allowNullValues;

    /** Create the header entry */
    public LinkedNode(boolean allowNullValues) {
        key = null;
        this.allowNullValues = allowNullValues;
        // A header links to itself in both directions, so an empty list is the header alone.
        next = prev = this;
    }

    /** Create a regular entry */
    public LinkedNode(boolean allowNullValues,
                         LinkedNode<K, V> parent, K key, LinkedNode<K, V> next, LinkedNode<K, V> prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValues = allowNullValues;
        // A new node starts as a leaf of height 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Splices the node between prev and next, so callers must pass adjacent nodes of one list;
        // on an empty list, header and header give a two-node ring.
        prev.next = this;
        next.prev = this;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }


    @Override public boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            return (key == null ? e.getKey() == null : key.equals(e.getKey()))
                    && (value == null ? e.getValue() == null : value.equals(e.getValue()));
        }
        return false;
    }

    @Override public int hashCode() {
        // XOR of the two hashes with 0 for null, as the Map.Entry contract specifies, so equal
        // entries hash alike.
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    @Override public String toString() {
        return key + "=" + value;
    }

    public V setValue(V value) {
        // The value is replaced only after this check passes, so a rejected null leaves the entry
        // unchanged.
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        V oldValue = this.value;
        this.value = value;
        return oldValue;
    }
}
