package unnamed;

/** Binds a pipeline config as a collaborator of itself. */
public final class ConfigBinding {
    public final Object config;

    public ConfigBinding(Object config) {
        this.config = config;
    }
}
