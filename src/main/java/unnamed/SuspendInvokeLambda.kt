/*
 * Builds a suspend TaskScope block that drains the given source once per run.
 */
package unnamed

fun consumeSource(source: SuspendingSource): suspend TaskScope.() -> Unit = {
    source.drain()
}
