package unnamed

/** Settings for a new annotation manager; null takes the defaults. */
class PluginConfig
