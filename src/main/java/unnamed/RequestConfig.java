package unnamed;

import java.util.TreeMap;

import org.chromium.net.CronetException;

/**
 * A Cronet URL request's settings and state as its callback handler reads them: whether callbacks may run
 * directly on the calling thread, the headers sent, the response and traffic information once known, and
 * the error that ended the request.
 */
public final class RequestConfig {
    public final boolean allowDirectExecutor;
    public final TreeMap<String, String> requestHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public ResponseHeaders responseInfo;
    public TrafficInfo trafficInfo;
    public CronetException error;

    public RequestConfig(boolean allowDirectExecutor) {
        this.allowDirectExecutor = allowDirectExecutor;
    }

    /** Ends the request with [exception]; a request that already failed keeps its first error. */
    public synchronized void fail(CronetException exception) {
        if (error == null) {
            error = exception;
        }
    }
}
