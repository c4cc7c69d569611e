package app.ads;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The player behind an ExoPlayerAdapterView (its log lines call it the ExoPlayerAdapter): it plays
 * the ad's video sources on a surface and reports to one PlayerEventListener2. CachedPlayer and
 * CacheListener are its two kinds (ExoPlayerAdapterView.createPlayer picks one); a precached
 * entry may hand over one already prepared.
 */
public abstract class ExoPlayerAdapter {
    /** False once the player is released. */
    public abstract boolean isValid();

    /** The playback state (3 = ready). */
    public abstract int getState();

    /** The listener told of progress, size, timing, errors and the end; null detaches it. */
    public abstract void setEventListener(PlayerEventListener2 listener);

    public abstract void setSource(Uri[] uris, String userAgent);

    /** Plays from the stream cache: the bytes already in buffer, complete when all were cached. */
    public abstract void setStreamSource(Uri[] uris, String userAgent, ByteBuffer buffer, boolean complete);

    public abstract void setSurface(Surface surface, boolean blocking) throws IOException;

    public abstract void setSurfaceEnabled(boolean enabled);

    public abstract void setVolume(float volume, boolean blocking) throws IOException;

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void seekTo(long positionMs);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getVideoWidth();

    /** The share of the source buffered so far, in percent. */
    public abstract int getBufferedPercentage();

    public abstract int getAudioSessionId();

    public abstract void setAudioSessionId(int audioSessionId);

    public abstract void setRenderMode(int renderMode);

    public abstract void setAudioStreamType(int audioStreamType);

    public abstract void setScaleType(int scaleType);

    public abstract void setRotation(int rotation);

    public abstract long getBitrate();

    public abstract long getTimestamp();

    /** The size of the video's source in bytes, the bytes of it found cached, and those loaded. */
    public abstract long getTotalBytes();

    public abstract long getCachedBytes();

    public abstract long getLoadedBytes();

    public abstract int getDroppedFrames();

    /** Stops playback and lets go of the surface; the player stays usable. */
    public abstract void close();

    /** Releases the player for good. */
    public abstract void dispose();
}
