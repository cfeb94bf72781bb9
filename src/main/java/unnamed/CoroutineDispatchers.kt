package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Where blocking work such as a content query belongs. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
