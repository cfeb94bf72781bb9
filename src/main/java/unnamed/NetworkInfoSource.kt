package unnamed

/** The network a telemetry event was logged on. */
abstract class NetworkInfoSource
