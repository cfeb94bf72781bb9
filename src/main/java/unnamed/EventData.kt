package unnamed

/** A payload with its delivery priority and an optional product tag. */
class EventData(@JvmField val payload: Any?, @JvmField val priority: DeliveryPriority, @JvmField val tag: EventTag?) : OutgoingEvent
