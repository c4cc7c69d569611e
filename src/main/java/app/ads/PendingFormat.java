package app.ads;

/**
 * What the samples of a span share in a {@link SampleQueue} (ExoPlayer's SharedSampleMetadata):
 * their format and the DRM session holder they are read with.
 */
public final class PendingFormat {
    public final TrackFormat format;
    public final DefaultHolder holder;

    public PendingFormat(TrackFormat format, DefaultHolder holder) {
        this.format = format;
        this.holder = holder;
    }
}
