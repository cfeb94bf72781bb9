package unnamed

/** A schedule callback that ignores the outcome; index tells the places that use one apart. */
class IndexedCallback(@JvmField val index: Int) : ScheduleErrorHandler {
    override fun onSchedule(exception: Exception?) {}
}
