/*
 * Supplies extractors through the shared INSTANCE: createExtractors ignores its uri and map and
 * hands this factory to DefaultExtractors.createExtractors, while getExtractors returns a
 * one-element array holding a new ApiClientConfig(0).
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements MediaExtractor {
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this);
    }

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = ApiClientConfig.FACTORY;
        return new StreamExtractor[]{new ApiClientConfig(0)};
    }
}
