/*
 * Singleton MediaExtractor whose getExtractors returns an empty array and whose createExtractors
 * ignores its Uri and Map arguments and delegates to DefaultExtractors with this instance.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class EmptyExtractors implements MediaExtractor {
    public static final EmptyExtractors INSTANCE = new EmptyExtractors();

    @Override
    public final StreamExtractor[] getExtractors() {
        int flags = DefaultExtractors.flags;
        return new StreamExtractor[0];
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this);
    }
}
