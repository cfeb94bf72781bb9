package unnamed

/** Registered by a viewport host on the camera plugin it animates through. */
class PluginListener(@JvmField val host: TransitionHost)
