package unnamed

/** HTTP/2 error codes, with the number each is sent as. */
enum class ErrorCode(@JvmField val httpCode: Int) {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    CANCEL(8),
}
