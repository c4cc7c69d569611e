/*
 * Listener interface for player events: state and playing changes, progress, dimensions,
 * completion, and point and scale changes.
 */
package app.ads;

public interface PlayerListener extends Listener2 {
    void onStateChanged(int playbackState, boolean playWhenReady);
    void onPlayingChanged(boolean isPlaying);
    void onProgress(float progress);
    void onDimensionsChanged(int width, int height);
    void onComplete();
    void onPointChanged(PointKey point);
    void onScaleChanged(ScaleSpec spec);
}
