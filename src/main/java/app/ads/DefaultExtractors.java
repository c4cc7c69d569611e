package app.ads;

/**
 * What an extractors factory gives for a uri when it does not look at the uri or the headers:
 * its plain extractor list.
 */
public final class DefaultExtractors {
    public static int flags;

    private DefaultExtractors() {
    }

    public static StreamExtractor[] createExtractors(MediaExtractor factory) {
        return factory.getExtractors();
    }
}
