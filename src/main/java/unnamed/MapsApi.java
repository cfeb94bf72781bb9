/*
 * Interface that exposes a shared DefaultsCompanion instance as the constant DEFAULTS.
 */
package unnamed;

public interface MapsApi {

    public static final DefaultsCompanion DEFAULTS = DefaultsCompanion.INSTANCE;
}
