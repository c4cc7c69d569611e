/*
 * Extractor factory shared through its static instance. getExtractors returns a single new
 * DefaultStreamExtractor, while createExtractors ignores the URI and map and passes itself to
 * DefaultExtractors.createExtractors.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class UriProviderFactory implements MediaExtractor {
    public static final UriProviderFactory instance = new UriProviderFactory();

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = DefaultStreamExtractor.FACTORY;
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this);
    }
}
