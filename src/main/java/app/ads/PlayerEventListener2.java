/*
 * Callback interface for player updates covering errors, warnings, completion, progress, video
 * size and playback timing.
 */
package app.ads;

public interface PlayerEventListener2 {
    void onError(String message, Exception exception);

    void onFinished();

    void onProgress(int progress);

    void onSize(int width, int height);

    void onTiming(boolean playing, long position);

    void onWarning(String message, Exception exception);
}
