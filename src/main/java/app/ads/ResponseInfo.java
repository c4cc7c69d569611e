/*
 * Mutable holder for retry count, timestamp, label and header lists.
 */
package app.ads;

import java.util.List;
import java.util.Map;

public final class ResponseInfo {
    public int retryCount;
    public long timestamp;

    public String label;

    public Map<String, List<String>> headers;
}
