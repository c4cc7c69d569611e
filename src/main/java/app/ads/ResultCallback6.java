package app.ads;

/**
 * Single-method callback receiving a PlaybackController and a ConfigSet.
 */
public interface ResultCallback6
{

    void onResult(PlaybackController playbackcontroller, ConfigSet configset);
}
