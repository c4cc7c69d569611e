/*
 * Singleton extractor factory whose list holds one AudioStreamExtractor built with 0. The
 * URI-aware method ignores its arguments and delegates to DefaultExtractors with this factory.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class EmptyExtractorsFactory implements MediaExtractor {
    public static final EmptyExtractorsFactory INSTANCE = new EmptyExtractorsFactory();

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = AudioStreamExtractor.FACTORY;
        return new StreamExtractor[]{new AudioStreamExtractor(0)};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this);
    }
}
