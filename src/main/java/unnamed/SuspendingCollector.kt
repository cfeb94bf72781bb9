package unnamed

/**
 * Iterates [source] and awaits a [Boolean] flag per item. When the flag is set, an entry is
 * appended to [target] and the running value is replaced by the one returned from [awaitValue].
 * The final running value is returned.
 */
class SuspendingCollector(
    private val source: List<Any?>,
    private val target: ArrayList<PendingEntry>,
) {

    suspend fun collect(scope: Any?): Any? {
        // Seeded from scope, so an empty source returns scope unchanged.
        var value: Any? = scope
        for (item in source) {
            if (awaitFlag()) {
                target.add(PendingEntry(1, null))
                // Each flagged item gets the previous running value, so results chain across
                // items.
                value = awaitValue(value)
            }
        }
        return value
    }

    private suspend fun awaitFlag(): Boolean {
        return true
    }

    private suspend fun awaitValue(default: Any?): Any? {
        return default
    }
}
