/*
 * A media clock that advances from a stored position using SystemClock.elapsedRealtime while
 * started, scaled by playback speed. resetPosition sets a new position and re-bases the wall-clock
 * start. Changing parameters first folds elapsed time into positionUs, so time already played
 * keeps the old speed.
 */
package app.ads;

import android.os.SystemClock;

public final class StandaloneMediaClock implements MediaClock {
    public long baseElapsedMs;
    public boolean isStarted;
    public long positionUs;
    public PlaybackParameters playbackParameters = PlaybackParameters.INSTANCE;

    public final void resetPosition(long positionUs) {
        this.positionUs = positionUs;
        // While stopped, only the position changes. The base is taken when timing is active.
        if (this.isStarted) {
            this.baseElapsedMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return this.playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long position = this.positionUs;

        if (isStarted) {
            long elapsedMs = SystemClock.elapsedRealtime() - baseElapsedMs;
            PlaybackParameters parameters = playbackParameters;
            // At exactly 1.0 speed, elapsed milliseconds go through MediaUtil.msToUs. Any other
            // speed multiplies them by scaledSpeedMillis.
            if (parameters.speed == 1.0f) {
                position += MediaUtil.msToUs(elapsedMs);
            } else {

                position += parameters.scaledSpeedMillis * elapsedMs;
            }
        }
        return position;
    }

    @Override
    public final PlaybackParameters setPlaybackParameters(PlaybackParameters parameters) {
        // Elapsed time is folded in at the old speed before the new parameters take effect.
        if (this.isStarted)
            resetPosition(getPositionUs());
        return this.playbackParameters = parameters;
    }


    /**
     * Copies another clock's current position and parameters into this one.
     */
    public final void synchronizeWith(MediaClock clock) {
        resetPosition(clock.getPositionUs());
        this.playbackParameters = clock.getPlaybackParameters();
    }
}
