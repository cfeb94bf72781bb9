package unnamed;

/** The host a view plug-in is attached to. */
public interface PluginHost {
}
