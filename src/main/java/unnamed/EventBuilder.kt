package unnamed

/** Collects the fields of an event; build() requires the name, payload and metadata. */
class EventBuilder {
    @JvmField var metadata: HashMap<String, String>? = null
    @JvmField var eventMillis = 0L
    @JvmField var uptimeMillis = 0L
    @JvmField var transportName: String? = null
    @JvmField var encodedPayload: EncodedPayload? = null
    @JvmField var code: Int? = null
    @JvmField var tagValue: Int? = null

    fun build() = BuiltEvent(
        checkNotNull(transportName) { "Missing transportName" },
        checkNotNull(encodedPayload) { "Missing encodedPayload" },
        eventMillis, uptimeMillis, code, tagValue,
        checkNotNull(metadata) { "Missing metadata" },
    )
}
