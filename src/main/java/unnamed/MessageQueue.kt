package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

  val pending: CanvasHandle2 = CanvasHandle2(15)

  init {
    val job: JobHandle? = scope.coroutineContext[JobKey.INSTANCE]

    // With no Job in the scope, no handler is registered, so this never triggers onComplete or
    // onUndeliveredElement.
    job?.invokeOnCompletion(IndexedCompletionHandler(7, onComplete, this, onUndeliveredElement))
  }

  /**
   * Queues message; the first message of an idle queue starts a consumer in [scope] that takes
   * the messages in order until none is left.
   */
  fun offer(message: Any?) {
    channel.trySend(message).getOrThrow()
    if (pending.getAndIncrement() == 0) {
      scope.launch {
        do {
          consumeMessage.consume(channel.receive())
        } while (pending.decrementAndGet() != 0)
      }
    }
  }
}
