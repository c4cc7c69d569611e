package app.ads;

import android.net.Uri;

import java.util.Map;

public final class EmptyExtractorsFactory implements ExtractorTypeRegistry {
    public static final EmptyExtractorsFactory INSTANCE = new EmptyExtractorsFactory();

    @Override
    public final StreamExtractor[] getExtractors() {
        ExtractorTypeRegistry factory = PassthroughExtractor.FACTORY;
        return new StreamExtractor[]{new PassthroughExtractor(0)};
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this);
    }
}
