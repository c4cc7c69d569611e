package app.ads;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory implements MediaExtractor
{
    public static final ExtractorsFactory INSTANCE = new ExtractorsFactory();

    @Override
    public final StreamExtractor[] getExtractors(Uri uri, Map map) {
        return ExtractorDefaults.createFor(this);
    }

    @Override
    public final StreamExtractor[] getExtractors() {
        MediaExtractor factory = FormatExtractor.FACTORY;
        return new StreamExtractor[] {
                new FormatExtractor(0)
        };
    }
}
