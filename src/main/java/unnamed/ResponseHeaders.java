package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

/** The status text and headers of a Cronet URL request's response. */
public final class ResponseHeaders {
    public final String statusText;
    public final UrlResponseInfo.HeaderBlock headers;

    public ResponseHeaders(String statusText, List<Map.Entry<String, String>> headerList) {
        this.statusText = statusText;
        this.headers = new UrlResponseInfo.HeaderBlock() {
            @Override
            public List<Map.Entry<String, String>> getAsList() {
                return Collections.unmodifiableList(headerList);
            }

            /** The values of each header name in the order received; names compare without case. */
            @Override
            public Map<String, List<String>> getAsMap() {
                TreeMap<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, String> entry : headerList) {
                    map.computeIfAbsent(entry.getKey(), name -> new ArrayList<>()).add(entry.getValue());
                }
                return Collections.unmodifiableMap(map);
            }
        };
    }
}
