/*
 * Singleton extractor factory. getExtractors returns one Mp3Extractor constructed with 0, and
 * createExtractors hands this factory to DefaultExtractors.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements MediaExtractor
{
    public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this);
    }

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = Mp3Extractor.FACTORY;
        return new StreamExtractor[] {
                new Mp3Extractor(0)
        };
    }
}
