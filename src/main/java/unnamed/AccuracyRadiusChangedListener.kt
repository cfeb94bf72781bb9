package unnamed

/** Told each time the accuracy circle takes a new radius. */
fun interface AccuracyRadiusChangedListener {
    fun onRadiusChanged()
}
