/*
 * Mutable holder for one fetched resource: its URL, body bytes, header map and list, size and
 * timing values.
 */
package app.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DownloadRecord {
    /**
     * Starts as an empty map, so readers never see null headers.
     */
    public Map<String, String> headers = Collections.emptyMap();
    public byte[] data;
    public List<HttpHeader> chunks;
    public long fetchedAt;
    public long expiresAt;
    public long contentLength;
    public String url;
    public long lastModified;
}
