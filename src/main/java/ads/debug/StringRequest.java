/*
 * Network request that decodes its response body into a String and delivers it to a
 * ResponseListener and then to a UrlCallback. parseNetworkResponse takes the charset from the
 * Content-Type header, defaults to ISO-8859-1, and pairs the text with cache data from
 * HttpHeaderParser. The body and headers given at construction are returned as they are, except
 * that a null header map becomes an empty one.
 */
package ads.debug;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.ads.DownloadRecord;
import app.ads.ErrorListener;
import app.ads.NetworkResponse;
import app.ads.Request2;
import app.ads.Result;
import app.ads.ResponseListener;

public final class StringRequest extends Request2 {

    public final ResponseListener listener;
    public final byte[] body;
    public final Map headers;
    public final UrlCallback<String> callback;

    public final Object lock;

    @Override
    public final void deliverResponse(Object response) {
        String text = (String) response;
        this.listener.onResult(text);
        UrlCallback<String> callback;
        Object lock = this.lock;
        synchronized (lock) {
            // callback is read while holding lock and invoked after the lock is released, so the
            // callback never runs with the lock held.
            callback = this.callback;
        }
        callback.onResult(text);
    }

    @Override
    public final Result parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            byte[] data = response.data;
            Map<String, String> headers = response.headers;
            String charset = "ISO-8859-1";
            if (headers != null) {
                String context = (String) headers.get("Content-Type");
                if (context != null) {
                    // Only parameters after the media type are scanned, and the first key that is
                    // exactly lowercase "charset" wins. Example: "text/html; charset=UTF-8" yields
                    // UTF-8.
                    String[] parts = context.split(";", 0);
                    for (int index = 1; index < parts.length; index++) {
                        String part = parts[index].trim();
                        String pattern = "=";
                        String[] tokens = part.split(pattern, 0);
                        if (tokens.length == 2 && tokens[0].equals("charset")) {
                            charset = tokens[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException ignored) {
            byte[] data = response.data;
            parsed = new String(data);
        }
        DownloadRecord record = HttpHeaderParser.parseCacheHeaders(response);
        return new Result(parsed, record);
    }

    @Override
    public final byte[] getBody() {
        byte[] body = this.body;
        return body == null ? null : body;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map headers = this.headers;
        // A null header map becomes an immutable empty map, so callers always receive a non-null
        // map.
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    public StringRequest(int method, String url, UrlCallback<String> callback, ErrorListener errorListener,
                  byte[] body, Map headers, ResponseListener listener) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.callback = callback;
    }
}
