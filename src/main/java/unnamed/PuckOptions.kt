package unnamed

/** How the location puck is drawn. */
class PuckOptions(val withBearing: Boolean)

/** The default puck, with a bearing arrow when [withBearing] is true. */
fun locationPuckOptions(withBearing: Boolean) = PuckOptions(withBearing)
