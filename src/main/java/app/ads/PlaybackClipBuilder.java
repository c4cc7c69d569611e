package app.ads;

/**
 * Builder of the clipping part of a {@link RequestKey} ({@link LegacyAdapter}). {@link RequestBuilder}
 * makes one and hands it to {@code new LegacyAdapter(builder, null)}, which reads no values of it.
 */
public final class PlaybackClipBuilder {
}
