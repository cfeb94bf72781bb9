package unnamed

// Suspend lambda run with a sample and an offset: while the owner is enabled and has a send channel,
// runs a SendBlock for them in a scoped call
internal class TrackingLambda(private val owner: KeyEventHandler) {
    suspend operator fun invoke(state: Sample, offset: PackedOffset) {
        val tag = offset.packed
        with(owner) {
            // Does nothing when the owner is disabled or has no send channel; the packed offset is
            // sent as the tag.
            if (isEnabled) {
                sendChannel?.let {
                    ScopeRunner.runInScope(SendBlock(state, tag, it, owner, null))
                }
            }
        }
    }
}
