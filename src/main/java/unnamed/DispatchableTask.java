package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * A task that resumes a continuation with the result its state holds: a CompletedExceptionally
 * state is a failure, a CompletedResult holds its result, any other state is the value itself.
 */
public class DispatchableTask {
    public static final AtomicReferenceFieldUpdater<DispatchableTask, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DispatchableTask.class, Object.class, "state");
    private volatile Object state;

    public DispatchableTask(Object state) {
        this.state = state;
    }

    public Throwable exceptionalResult(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object successfulResult(Object state) {
        return state instanceof CompletedResult ? ((CompletedResult) state).getResult() : state;
    }
}
