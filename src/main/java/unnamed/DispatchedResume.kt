package unnamed

import kotlin.coroutines.Continuation

/**
 * Resumes [continuation] with the result held in the state of [task]. When [undispatched] is set,
 * the continuation is resumed in place with its thread context installed around the call.
 */
fun resumeTask(task: DispatchableTask, continuation: Continuation<Any?>, undispatched: Boolean) {
    val state = DispatchableTask.STATE_UPDATER.get(task)
    // A non-null exceptional result wins. Otherwise the successful value is delivered.
    val exception = task.exceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<Any?>(exception)
    } else {
        Result.success(task.successfulResult(state))
    }
    if (undispatched) {
        // Resuming in place requires a ContextContinuation. Any other type throws
        // ClassCastException.
        val dispatched = continuation as ContextContinuation
        val delegate = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = delegate.context
        val oldValue = ThreadContexts.update(context, countOrElement)
        // With no thread-context elements there is nothing to hand to an undispatched completion.
        val completion = if (oldValue !== ThreadContexts.NO_ELEMENTS) {
            UndispatchedCompletions.update(delegate, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // Runs in finally, so a throwing resume still restores the previous thread context,
            // unless the completion says not to clear it.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContexts.restore(context, oldValue)
            }
        }
        return
    }
    continuation.resumeWith(result)
}
