package unnamed

/** The navigation values that the plug-in's pigeon messages carry between Dart and Kotlin. */
enum class AudioGuidanceMode { SILENT, ALERTS_ONLY, DUCK_OTHERS }

enum class DelaySeverity { LIGHT, MEDIUM, HEAVY, NO_DATA }

enum class RouteStyle { UNKNOWN, SLOWER_TRAFFIC, TRAFFIC_JAM }

/** The traffic on one route segment. */
class TrafficData

/** The waypoint that ends a route segment. */
class Waypoint
