/*
 * Singleton MediaExtractor that hands out a fresh primary and secondary extractor pair per call;
 * createExtractors ignores its URI and map and delegates to ExtractorsHelper with this factory.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements MediaExtractor {

    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public final StreamExtractor[] getExtractors() {
        int flags = CachedPlayer.flags;
        return new StreamExtractor[]{new PrimaryExtractor(0), new SecondaryExtractor(0)};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsHelper.createExtractors(this);
    }
}
