package unnamed;

import org.chromium.net.UrlRequest;

/** The app's callback of a Cronet URL request, as the request's callback handler holds it. */
public final class CallbackAdapter {
    public final UrlRequest.Callback callback;

    public CallbackAdapter(UrlRequest.Callback callback) {
        this.callback = callback;
    }
}
