package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler made on first use, under lock. */
public final class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    /** An asynchronous handler, so posted work is not held back by sync barriers. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
