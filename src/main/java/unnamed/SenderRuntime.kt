package unnamed

/** What every sender shares: the scheduler and the wall and uptime clocks. */
class SenderRuntime(
    @JvmField val scheduler: EventScheduler,
    @JvmField val eventClock: EventClock,
    @JvmField val uptimeClock: EventClock,
)
