/*
 * Coordinates a waiter through a mutex. awaitSignal locks the mutex and clears both flags, and
 * markPending or markCancelled sets its flag and unlocks the mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityGate(density: LayoutBase) : PressScope, LayoutBase by density {
    @JvmField
    var isCancelled: Boolean = false
    @JvmField
    var isPending: Boolean = false
    @JvmField
    val signal: Mutex = Mutex(false)

    fun markPending() {
        isPending = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }

    fun markCancelled() {
        isCancelled = true
        if (signal.isLocked) {
            signal.unlock(null)
        }
    }

    suspend fun awaitSignal() {
        signal.lock()
        isCancelled = false
        isPending = false
    }

    suspend fun awaitReady(): Boolean {
        // With no flag set, this waits for the mutex to be freed and then frees it again; the
        // result is true only for cancellation.
        if (!isCancelled && !isPending) {
            signal.lock()
            signal.unlock(null)
        }

        return isCancelled
    }
}
