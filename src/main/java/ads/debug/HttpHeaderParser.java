package ads.debug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.ads.DownloadRecord;
import app.ads.NetworkResponse;

/**
 * Reads the cache entry of a response from its HTTP caching headers (Date, Cache-Control,
 * Expires, Last-Modified, ETag). The entry is a {@link DownloadRecord} in the field order
 * app.ads.CacheEntry reads it: url holds the ETag, expiresAt the server date, fetchedAt the hard
 * expiry (ttl) and contentLength the soft expiry (softTtl), both in milliseconds since the epoch.
 */
public final class HttpHeaderParser {
    public static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    private HttpHeaderParser() {
    }

    /** The cache entry of the response, or null when Cache-Control forbids caching it. */
    public static DownloadRecord parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        long lastModified = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String value = header(headers, "Date");
        if (value != null) {
            serverDate = parseDateAsEpoch(value);
        }
        value = header(headers, "Cache-Control");
        if (value != null) {
            hasCacheControl = true;
            for (String token : value.split(",", 0)) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    maxAge = parseSeconds(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = parseSeconds(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        value = header(headers, "Expires");
        if (value != null) {
            serverExpires = parseDateAsEpoch(value);
        }
        value = header(headers, "Last-Modified");
        if (value != null) {
            lastModified = parseDateAsEpoch(value);
        }
        String etag = header(headers, "ETag");

        // Cache-Control wins over Expires.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }

        DownloadRecord entry = new DownloadRecord();
        entry.data = response.data;
        entry.url = etag;
        entry.contentLength = softExpire;
        entry.fetchedAt = finalExpire;
        entry.expiresAt = serverDate;
        entry.lastModified = lastModified;
        if (headers != null) {
            entry.headers = headers;
        }
        return entry;
    }

    /** The date of an RFC 1123 header value in milliseconds since the epoch; 0 when unreadable. */
    public static long parseDateAsEpoch(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            AdLog.warnWithThrowable("Unable to parse dateStr: " + dateStr + ", falling back to 0", e);
            return 0;
        }
    }

    private static long parseSeconds(String seconds) {
        try {
            return Long.parseLong(seconds);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String header(Map<String, String> headers, String name) {
        if (headers == null) {
            return null;
        }
        String value = headers.get(name);
        if (value != null) {
            return value;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
