package unnamed;

import org.chromium.net.UrlResponseInfo;

/** The status text and headers of a Cronet URL request's response. */
public final class ResponseHeaders {
    public String statusText;
    public UrlResponseInfo.HeaderBlock headers;
}
