/*
 * Process-wide executor that posts runnables to the Android main looper. The single instance is
 * created lazily with double-checked locking on a volatile field. The main-thread Handler inside
 * the holder is likewise created on the first post, under the holder's lock.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor extends TaskExecutorBase {
    public static volatile MainThreadExecutor instance;
    public static final StaticDispatcher sharedDispatcher = new StaticDispatcher(0);
    public final HandlerHolder lockedHandler;

    public static MainThreadExecutor getInstance() {
        // Reading the volatile field once into a local spares the fast path a second volatile read
        // once the instance exists.
        MainThreadExecutor mainThreadExecutor = instance;
        if (mainThreadExecutor != null) {
            return mainThreadExecutor;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        HandlerHolder holder = this.lockedHandler;
        // The main-thread handler is created lazily under the holder's lock.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Runnables run later on the main thread, in posting order, through the Handler's message
        // queue.
        holder.handler.post(runnable);
    }

    public MainThreadExecutor() {
        this.lockedHandler = new HandlerHolder();
    }
}
