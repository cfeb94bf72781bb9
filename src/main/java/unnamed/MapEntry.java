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

}
