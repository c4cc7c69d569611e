package app.ads;

/**
 * Single-method callback receiving a PlaybackController and a Timeline.
 */
public interface ResultCallback6
{

    void onResult(PlaybackController playbackcontroller, Timeline configset);
}
