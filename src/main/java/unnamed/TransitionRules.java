/*
 * Builds once, at class load, a fixed table of three transitions keyed by packed ids: base to
 * itself, base to alternate, and alternate to base.
 */
package unnamed;

public abstract class TransitionRules {
    public static final IntKeyedMap rules;

    // Keys pack the source id into the lower 6 bits and the target id into the upper 6 bits.
    static {
        KeyedEntry baseEntry = KeyedEntries.base;
        int baseId = baseEntry.id;
        DirectTransition identity = new DirectTransition(baseEntry, baseEntry, 1);
        int baseId2 = baseEntry.id;
        KeyedEntry alternateEntry = KeyedEntries.alternate;
        int alternateShifted = alternateEntry.id << 6;
        ConvertingTransition toAlternate = new ConvertingTransition(baseEntry, alternateEntry, 0);
        int baseShifted = baseId2 << 6;
        int alternateId = alternateEntry.id;
        ConvertingTransition toBase = new ConvertingTransition(alternateEntry, baseEntry, 0);
        IntKeyedMap emptyMap = IntKeyedMaps.empty;
        IntKeyedMap map = new IntKeyedMap();
        // Ids must fit in 6 bits; with base id 1 and alternate id 2, the keys would be 65, 129 and
        // 66.
        map.put(baseId | (baseId << 6), identity);
        map.put(alternateShifted | baseId2, toAlternate);
        map.put(baseShifted | alternateId, toBase);
        rules = map;
    }
}
