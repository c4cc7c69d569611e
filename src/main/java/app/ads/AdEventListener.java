/*
 * Callbacks for playback start, pause, stop and failure, each given an ErrorHolder and the file
 * path.
 */
package app.ads;

public interface AdEventListener {
    void onPlaybackStarted(ErrorHolder holder, String filePath);

    void onPlaybackPaused(ErrorHolder holder, String filePath);

    void onPlaybackStopped(ErrorHolder holder, String filePath);

    void onPlaybackFailed(ErrorHolder holder, String filePath, Throwable error);
}
