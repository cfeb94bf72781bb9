package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Holds a message channel for [scope] and registers a completion handler on the scope's job.
 */
class MessageQueue(
    val scope: CoroutineScope,
    onComplete: CompletionCallback,
    onUndeliveredElement: Function2<*, *, *>,
    val consumeMessage: MessageConsumer
) {

  // Unlimited capacity.
  val channel: MessageChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

  val pending: AtomicInteger = AtomicInteger()

  init {
    val job: JobHandle? = scope.coroutineContext[JobKey.INSTANCE]

    // With no Job in the scope, no handler is registered, so this never triggers onComplete or
    // onUndeliveredElement.
    job?.invokeOnCompletion(IndexedCompletionHandler(7, onComplete, this, onUndeliveredElement))
  }
}
