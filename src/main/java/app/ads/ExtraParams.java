package app.ads;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What is known of one load: the data spec it read, the uri it ended at and the response headers.
 */
public final class ExtraParams {
    /** Source of load ids, unique within the process. */
    public static final AtomicLong nextLoadId = new AtomicLong();

    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> responseHeaders;

    public ExtraParams(DataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
    }
}
