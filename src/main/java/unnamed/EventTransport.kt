package unnamed

/** Sends telemetry events of one kind to their backend. */
interface EventTransport {
    fun send(event: OutgoingEvent)

    fun sendWithCallback(event: OutgoingEvent, errHandler: ScheduleErrorHandler)
}
