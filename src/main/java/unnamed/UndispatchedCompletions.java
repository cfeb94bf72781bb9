package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * The undispatched coroutine up a continuation's frames that takes over restoring the thread
 * context, found through kotlinx.coroutines.
 */
public final class UndispatchedCompletions {
    private final UndispatchedCoroutine<?> coroutine;

    private UndispatchedCompletions(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** Hands oldValue to the undispatched coroutine above delegate, if there is one. */
    public static UndispatchedCompletions update(Continuation<?> delegate, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
        return coroutine == null ? null : new UndispatchedCompletions(coroutine);
    }

    /** True when the caller still restores the thread context itself. */
    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
