package unnamed;

/**
 * Looks up plugins by key.
 */
public interface PluginProvider {
    /** Returns the plugin identified by [pluginKey]. */
    ComponentLifecycle getPlugin(String pluginKey);
}
