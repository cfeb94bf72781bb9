package unnamed;

import android.os.Looper;

/** The single RouterState of the process, used on the main thread only. */
public final class RouterAccess {
    private static RouterState global;

    private RouterAccess() {}

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public static RouterState globalRouter() {
        if (global == null) {
            global = new RouterState();
        }
        return global;
    }
}
