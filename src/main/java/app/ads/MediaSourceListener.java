/*
 * Interface for a byte source that exposes its URI, its response headers, a duration lookup for a
 * DataSpec, a prepared callback, and a maybeThrow method that may throw IOException.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface MediaSourceListener extends ByteReader {

    void maybeThrow() throws IOException;
    Map<String, List<String>> getResponseHeaders();
    Uri getUri();
    long getDuration(DataSpec dataSpec) throws IOException;
    void onPrepared(SourceListener listener);
}
