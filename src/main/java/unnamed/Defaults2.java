package unnamed;

public interface Defaults2 {

    /**
     * All implementers share this single companion instance.
     */
    public static final DefaultsCompanion DEFAULTS = DefaultsCompanion.INSTANCE;
}
