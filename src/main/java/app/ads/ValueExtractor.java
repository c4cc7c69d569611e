package app.ads;

/**
 * Extracts a value from a {@link ValueSource} (SafeStringExtractor: the primary string, else the
 * fallback, else "").
 */
public interface ValueExtractor {
    Object extract(ValueSource source);
}
