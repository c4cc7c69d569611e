package app.ads;

/**
 * The counters of a video renderer's decoding, handed to playback listeners when the renderer is
 * enabled or disabled; readers lock on it.
 */
public final class VideoOutput {
}
