package unnamed

/** Hears a job complete; the cause is null when it completed normally. */
fun interface CompletionCallback {
    fun invoke(cause: Throwable?)
}
