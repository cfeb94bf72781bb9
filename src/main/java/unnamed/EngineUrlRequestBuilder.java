// Plain stand-in for the URL request builder of Cronet's Java implementation (not served; only cronet-api is),
// which CronetEngineBase hands out. No engine stands behind it: what the builder is told is not kept, and a
// started request fails on the caller's executor with an error saying the implementation is not present, so
// no caller waits for ever.
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.impl.CronetExceptionImpl;

public final class EngineUrlRequestBuilder extends ExperimentalUrlRequest.Builder {
    private final UrlRequest.Callback callback;
    private final Executor executor;

    public EngineUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor,
            CronetEngineBase engine) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder addHeader(String header, String value) {
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder disableCache() {
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setPriority(int priority) {
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
        return this;
    }

    @Override
    public ExperimentalUrlRequest.Builder allowDirectExecutor() {
        return this;
    }

    @Override
    public ExperimentalUrlRequest build() {
        return new ExperimentalUrlRequest() {
            private volatile boolean done;

            /** Posts the request's one outcome: onFailed with the not-present error, done from then on. */
            @Override
            public void start() {
                executor.execute(() -> {
                    done = true;
                    callback.onFailed(this, null,
                            new CronetExceptionImpl("Cronet's Java implementation is not present", null));
                });
            }

            /** Nothing is loading; a started request ends with its failure. */
            @Override
            public void cancel() {}

            @Override
            public boolean isDone() {
                return done;
            }

            @Override
            public void getStatus(UrlRequest.StatusListener listener) {
                executor.execute(() -> listener.onStatus(UrlRequest.Status.INVALID));
            }

            @Override
            public void followRedirect() {
                throw new IllegalStateException("No redirect to follow");
            }

            @Override
            public void read(ByteBuffer buffer) {
                throw new IllegalStateException("No response to read");
            }
        };
    }
}
