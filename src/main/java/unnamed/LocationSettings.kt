package unnamed

/** Settings of the location component; it follows the device only while enabled. */
class LocationSettings {
    var enabled = false
    var puckOptions: PuckOptions? = null
    var followMode: FollowMode? = null
    var followCamera = false
}
