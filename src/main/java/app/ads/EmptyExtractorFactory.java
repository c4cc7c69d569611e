package app.ads;

import android.net.Uri;

import java.util.Map;

public final class EmptyExtractorFactory implements MediaExtractor {
    public static final EmptyExtractorFactory INSTANCE = new EmptyExtractorFactory();

    @Override
    public final StreamExtractor[] getExtractors() {
        // reading FACTORY makes sure TsExtractor is initialized
        MediaExtractor mediaExtractor = TsExtractor.FACTORY;
        // Always returns one TsExtractor built with fixed arguments.
        return new StreamExtractor[]{new TsExtractor(1, 0, 112800)};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        // Delegates to DefaultExtractors with this factory and ignores uri and headers.
        return DefaultExtractors.createExtractors(this);
    }
}
