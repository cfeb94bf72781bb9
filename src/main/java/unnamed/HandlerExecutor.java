package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * {@link Executor} implementation that runs tasks by posting them to a {@link Handler},
 * by default one on the app's main thread.
 */
public final class HandlerExecutor implements Executor {

    public final Handler handler;
    public final int mode;

    /**
     * Every mode uses a handler on the main looper.
     */
    public HandlerExecutor(int mode) {
        this.mode=mode;
        switch (mode) {
            default:
                this.handler = new Handler(Looper.getMainLooper());
                break;
        }
    }

    /**
     * Creates a {@link HandlerExecutor} which uses the specified {@link Handler}
     * to run tasks.
     *
     * @param handler a handler to run tasks on.
     */
    public HandlerExecutor(Handler handler, int mode) {
        this.mode=mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable task) {
        // Modes 0, 1 and 3 post without a null check and ignore the result of post; every other
        // mode rejects a null task and throws when post returns false.
        switch (mode) {
            default:
                if (!handler.post(Objects.requireNonNull(task))) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;

            case 0:
                handler.post(task);
                break;

            case 1:
                handler.post(task);
                break;

            case 3:
                handler.post(task);
                break;
        }
    }
}
