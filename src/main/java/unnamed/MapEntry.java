package unnamed;

/** One slot of an IntObjectHashMap: reads and setValue go to the map's arrays at index. */
public final class MapEntry implements IntObjectEntry {
    public final IntObjectHashMap map;
    public int index;

    public MapEntry(IntObjectHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public int getIntKey() {
        return map.keys[index];
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        return map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }

    /** As a Map.Entry: same key, and the same value object, which the map compares by reference. */
    @Override
    public boolean equals(Object o) {
        return o instanceof java.util.Map.Entry && getKey().equals(((java.util.Map.Entry) o).getKey())
                && getValue() == ((java.util.Map.Entry) o).getValue();
    }

    /** The key xor the value's identity hash, as the map's own hashCode counts each entry. */
    @Override
    public int hashCode() {
        Object value = getValue();
        return getIntKey() ^ (value == null ? 0 : System.identityHashCode(value));
    }

}
