package unnamed

/** Persists one event with the scheduler and tells the callback how it went. */
class ScheduledTask(
    @JvmField val kind: Int,
    @JvmField val scheduler: DefaultEventScheduler,
    @JvmField val context: DeliveryContext,
    @JvmField val callback: ScheduleErrorHandler,
    @JvmField val event: BuiltEvent,
) : Runnable {
    override fun run() {
        try {
            synchronized(scheduler.persisted) { scheduler.persisted.add(context to event) }
        } catch (e: Exception) {
            callback.onSchedule(e)
            return
        }
        callback.onSchedule(null)
    }
}
