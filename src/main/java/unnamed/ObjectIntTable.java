package unnamed;

/** The slots of an identity-keyed Object to int table: keys[i] maps to values[i]. */
public final class ObjectIntTable {
    public final Object[] keys;
    public final int[] values;

    public ObjectIntTable(Object[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
}
