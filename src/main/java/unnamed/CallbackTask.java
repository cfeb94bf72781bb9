package unnamed;

import org.chromium.net.impl.CronetExceptionImpl;

/** Runs one of a Cronet request's callback steps; a step that throws fails [request]. */
public final class CallbackTask implements Runnable {
    public final RequestConfig request;
    public final IoRunnable task;

    public CallbackTask(RequestConfig request, IoRunnable task, int kind) {
        this.request = request;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable e) {
            request.fail(new CronetExceptionImpl("Exception received from UrlRequest.Callback", e));
        }
    }
}
