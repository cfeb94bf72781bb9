package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatchers {
    /** The platform main thread, where a Flutter call is answered. */
    val main: CoroutineDispatcher = Dispatchers.Main
}
