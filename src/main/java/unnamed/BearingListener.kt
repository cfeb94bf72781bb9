package unnamed

/** Hears each new bearing of the location component, in degrees. */
interface BearingListener {
    fun onBearingChanged(bearing: Double)
}
