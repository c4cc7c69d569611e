package app.ads;

/**
 * Builder of a {@link PositionInfo} (the live playback configuration of a {@link RequestKey}).
 * {@link RequestBuilder} makes one and hands it to {@code new PositionInfo(builder)}, which leaves
 * every position, speed and volume unset, so the builder carries no values.
 */
public final class PositionInfoBuilder {
}
