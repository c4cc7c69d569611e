/*
 * Playback clock whose position is a stored base plus, while it runs, the real time elapsed since
 * startTime scaled by the current speed. start() begins measuring and setPosition() replaces the
 * base. Changing the speed first folds the time already elapsed into the base, so that time keeps
 * the old speed.
 */
package app.ads;

import android.os.SystemClock;

public final class PausableClock implements PlaybackClock {
    public long accumulated;
    public PlaybackParameters speed = PlaybackParameters.INSTANCE;
    public long startTime;
    public boolean running;

    public PausableClock(Clock2 clock) {

    }

    @Override
    public final long getPosition() {
        long position = accumulated;
        if (running) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
            PlaybackParameters playbackParameters = speed;
            // Only an exact speed of 1.0 goes through msToUs; any other speed multiplies elapsed
            // milliseconds by scaledSpeedMillis, so 100 ms at 2000 adds 200000.
            if (playbackParameters.speed == 1.0f) {
                position += MediaUtil.msToUs(elapsedRealtime);
            } else {
                position += elapsedRealtime * playbackParameters.scaledSpeedMillis;
            }
        }
        return position;
    }

    public final void setPosition(long position) {
        accumulated = position;
        if (running) {
            // Restarting the elapsed measurement keeps time that passed before this call from
            // being added on top of the new base.
            startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackParameters getSpeed() {
        return speed;
    }

    @Override
    public final void setSpeed(PlaybackParameters playbackParameters) {
        if (running) {
            // For example, if 3 s have run at speed 1 and the speed changes to 2, the position at
            // speed 1 becomes the base, and only later time is scaled by 2.
            setPosition(getPosition());
        }
        speed = playbackParameters;
    }

    public final void start() {
        // Calling start while already running leaves startTime unchanged, so the time elapsed so
        // far is kept.
        if (!running) {
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }
}
