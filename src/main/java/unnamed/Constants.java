/*
 * Holds one IndexedCallback, built with argument 9, shared through a static field.
 */
package unnamed;

public final class Constants {
    public static final IndexedCallback sharedDispatcher = new IndexedCallback(9);
}
