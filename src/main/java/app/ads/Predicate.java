package app.ads;

/**
 * Scores an item for a sort (ExoPlayer's MediaCodecUtil.ScoreProvider): higher scores come
 * first, as decoders that support the format ({@link ResultMatcher}) or software decoders
 * ({@link CodecFilter}).
 */
public interface Predicate {
    int matches(Object item);
}
