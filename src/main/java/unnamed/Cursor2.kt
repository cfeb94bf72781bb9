package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A signal one coroutine waits on until another resumes it: await takes the signal, suspending
 * while it is held, and resume lets the holder go.
 */
class Cursor2(held: Boolean) {
    private val mutex = Mutex(held)

    fun isWaiting(): Boolean = mutex.isLocked

    fun resume(owner: Any?) = mutex.unlock(owner)

    suspend fun await() = mutex.lock()
}
