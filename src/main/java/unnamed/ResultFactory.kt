package unnamed

/** Builds the error maps the Dart side reads: {"error": {"code", "message"}}. */
object ResultFactory {
    @JvmStatic
    fun createError(code: String, message: String?): IntentResult = IntentResult().apply {
        put("error", IntentResult().apply {
            put("code", code)
            put("message", message)
        })
    }

    /** A thrown error is reported as "Failed" with its message. */
    @JvmStatic
    fun createErrorFromThrowable(error: Throwable): IntentResult = createError("Failed", error.message)
}
