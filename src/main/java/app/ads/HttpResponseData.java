/*
 * Carries one HTTP response: url, status, headers, body bytes and MIME type. The map and array are
 * stored as passed in, with no copy made.
 */
package app.ads;

import java.util.Map;

public final class HttpResponseData {
    public final String url;
    public final int statusCode;
    public final Map<String, String> headers;
    public final byte[] body;
    public final String mimeType;

    public HttpResponseData(String url, int statusCode, Map<String, String> headers, byte[] body, String mimeType) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.mimeType = mimeType;
    }
}
