package unnamed;

/** The callbacks a view plug-in is attached and detached with. */
public interface PluginCallbacks {
}
