package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * A continuation together with the thread-context elements of its context, counted once, so that
 * it can be resumed in place with those elements installed.
 */
public final class ContextContinuation implements Continuation<Object> {
    public final Continuation<Object> continuation;
    public final Object countOrElement;

    public ContextContinuation(Continuation<Object> continuation) {
        this.continuation = continuation;
        this.countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
