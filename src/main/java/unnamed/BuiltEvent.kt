package unnamed

/** An event ready to be stored and uploaded. */
class BuiltEvent(
    @JvmField val transportName: String,
    @JvmField val encodedPayload: EncodedPayload,
    @JvmField val eventMillis: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val code: Int?,
    @JvmField val tagValue: Int?,
    @JvmField val metadata: Map<String, String>,
)
