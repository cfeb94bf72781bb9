package unnamed

/** The map view's side of the insets hand-over: whether edge insets have arrived. */
class MapViewHost {
    var insetsReceived = false
}
