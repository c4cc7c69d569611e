package app.ads;

/**
 * A source of a value: SourceAdapter hands on what produce() gives; SafeStringExtractor reads a
 * primary string and, where that is null, a fallback. Only the members those callers use.
 */
public interface ValueSource {
    Object produce();

    String getPrimary();

    String getFallback();
}
