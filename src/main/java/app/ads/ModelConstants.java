package app.ads;

/**
 * Constants of the {@link Model} conversions: the value extractor that {@link IdentityConverter}
 * reads.
 */
public final class ModelConstants {
    public static ValueExtractor extractor;
}
