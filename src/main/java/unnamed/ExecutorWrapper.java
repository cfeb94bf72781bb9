package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.InlineExecutionProhibitedException;

/**
 * The executor of a Cronet request's callbacks when direct execution is not allowed: a task that [delegate]
 * runs at once on the calling thread is refused with InlineExecutionProhibitedException.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        Thread callingThread = Thread.currentThread();
        AtomicBoolean executing = new AtomicBoolean(true);
        AtomicBoolean ranInline = new AtomicBoolean();
        delegate.execute(() -> {
            if (executing.get() && Thread.currentThread() == callingThread) {
                ranInline.set(true);
            } else {
                command.run();
            }
        });
        executing.set(false);
        if (ranInline.get()) {
            throw new InlineExecutionProhibitedException();
        }
    }
}
