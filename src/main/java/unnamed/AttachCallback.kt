package unnamed

/** Runs when a saved state registry attaches to its owner. */
fun interface AttachCallback {
    fun invoke()
}
