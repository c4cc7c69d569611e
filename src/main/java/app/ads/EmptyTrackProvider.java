/*
 * Extractor factory that always yields a single FLAC extractor.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class EmptyTrackProvider implements MediaExtractor {
    public static final EmptyTrackProvider INSTANCE = new EmptyTrackProvider();

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        // uri and map are not read; the result comes from DefaultExtractors using this factory.
        return DefaultExtractors.createExtractors(this);
    }

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = FlacExtractor.FACTORY;
        // A new array and extractor are built on every call, created with 0.
        return new StreamExtractor[]{new FlacExtractor(0)};
    }
}
