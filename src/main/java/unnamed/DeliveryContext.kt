package unnamed

/** The backend and priority that events are delivered with. */
data class DeliveryContext(@JvmField val backendName: String, @JvmField val priority: DeliveryPriority) {
    fun withPriority(priority: DeliveryPriority) = copy(priority = priority)
}
