/*
 * Receives a playback position as a long, and a start event.
 */
package app.ads;

public interface PlaybackListener3 {
    void onPosition(long position);

    void onStarted();
}
