package unnamed

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * The crash shield of the Facebook pieces: an object or class whose code has thrown is switched off
 * for the rest of the process, so a fault in the SDK never reaches the app.
 */
object CrashGuard {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isCrashing(o: Any): Boolean = o in crashing

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        crashing.add(o)
        Log.w("CrashGuard", "disabled $o", e)
    }
}
