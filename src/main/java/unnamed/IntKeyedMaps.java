/*
 * Holds a single shared IntKeyedMap that starts out empty.
 */
package unnamed;

/** Shared int-keyed maps. */
public final class IntKeyedMaps {
    public static final IntKeyedMap empty = new IntKeyedMap();

    private IntKeyedMaps() {
    }
}
