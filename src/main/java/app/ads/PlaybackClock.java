/*
 * Clock contract: read the current position, and read or change the playback speed.
 */
package app.ads;

public interface PlaybackClock {
    void setSpeed(PlaybackParameters playbackParameters);

    long getPosition();

    PlaybackParameters getSpeed();
}
