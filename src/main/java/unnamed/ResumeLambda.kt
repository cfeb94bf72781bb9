/*
 * Suspends the caller for as long as awaitSignal on the given gate suspends.
 */
package unnamed

suspend fun resumeLambda(signal: DensityGate) {
    signal.awaitSignal()
}
