/*
 * Observable type with one static helper that tests flag 7 through ViewLookup.
 */
package unnamed;

public interface ChronoAware
extends Observable {
    static boolean isEnabled(ChronoAware chronoAware) {
        return ((ViewLookup)chronoAware).isFlagSet(7);
    }
}
