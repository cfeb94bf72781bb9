package unnamed

/** A change of GPS availability as the navigation session sends it to Dart. */
data class GpsAvailabilityMessage(val isGpsLost: Boolean, val isGpsValidForNavigation: Boolean) : PigeonValue {
    override fun toList(): List<Any?> = listOf(isGpsLost, isGpsValidForNavigation)
}
