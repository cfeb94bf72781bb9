/*
 * Exposes DefaultsCompanion.INSTANCE as an implicit static constant to every implementing type.
 */
package unnamed;

public interface Defaults {
    DefaultsCompanion defaults = DefaultsCompanion.INSTANCE;
}
