package app.ads;

/**
 * A track of a container whose samples PendingWrite re-chunks (ExoPlayer's Matroska track, as far
 * as PendingWrite reads it): the track's output (sink) takes the pending sample's metadata, with
 * the track's encryption info (output).
 */
public final class WriteTarget {
    public AdEventListener2 sink;
    public EncryptionInfo output;
}
