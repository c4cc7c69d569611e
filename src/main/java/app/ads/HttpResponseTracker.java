package app.ads;

import ads.debug.AdLog;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Logs the HTTP traffic of the ad web view's own fetches (AdWebViewClient): the request's method,
 * URL, headers and body size, then the answer's status and headers, on the verbose log and only
 * while verbose logging is on. The name, when given, prefixes each line.
 */
public final class HttpResponseTracker {
    public final String name;

    public HttpResponseTracker(String name) {
        this.name = name;
    }

    public static boolean isEnabled() {
        return AdLog.isVerboseEnabled();
    }

    public final void onRequest(HttpURLConnection connection, byte[] body) {
        if (!isEnabled()) {
            return;
        }
        StringBuilder line = prefix().append("Http request: ").append(connection.getRequestMethod())
                .append(' ').append(connection.getURL());
        appendHeaders(line, connection.getRequestProperties());
        if (body != null) {
            line.append(" body: ").append(body.length).append(" bytes");
        }
        AdLog.verbose(line.toString());
    }

    public final void onResponse(HttpURLConnection connection, int statusCode) {
        if (!isEnabled()) {
            return;
        }
        StringBuilder line = prefix().append("Http response: ").append(statusCode).append(' ')
                .append(connection.getURL());
        appendHeaders(line, connection.getHeaderFields());
        AdLog.verbose(line.toString());
    }

    private StringBuilder prefix() {
        StringBuilder line = new StringBuilder();
        if (this.name != null) {
            line.append(this.name).append(": ");
        }
        return line;
    }

    private static void appendHeaders(StringBuilder line, Map<String, List<String>> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            // The status line comes with a null key.
            if (header.getKey() != null) {
                line.append("\n  ").append(header.getKey()).append(": ").append(header.getValue());
            }
        }
    }
}
