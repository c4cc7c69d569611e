/*
 * Supplies stream extractors, either as a fixed array or as one chosen from a URI and its response
 * headers. DEFAULT points to EmptyExtractors.INSTANCE.
 */
package app.ads;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface MediaExtractor {

  MediaExtractor DEFAULT = EmptyExtractors.INSTANCE;

  StreamExtractor[] getExtractors();

  StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);
}
