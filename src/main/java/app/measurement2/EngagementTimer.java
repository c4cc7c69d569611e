package app.measurement2;

import android.os.Bundle;

/**
 * Measures user engagement between activity resumes and reports it as the "_e" event with the
 * engaged milliseconds in "_et". While the app stays in front, engagement is reported every hour.
 */
public final class EngagementTimer {
    public static final long REPORT_INTERVAL = 3600000L;
    public final ServiceHandlerManager owner;
    public final DelayedPoster timer;
    /** elapsedRealtime of the last report or resume. */
    public long lastElapsed;
    /** elapsedRealtime from which a report that doesn't reset counts. */
    public long engagementTime;

    public EngagementTimer(ServiceHandlerManager owner) {
        this.owner = owner;
        this.timer = new DelayedPoster(owner.app) {
            @Override
            public void run() {
                EngagementTimer timer = EngagementTimer.this;
                timer.owner.checkInitialized();
                timer.reportEngagement(false, false, timer.owner.app.clock.elapsedRealtime());
            }
        };
        long now = owner.app.clock.elapsedRealtime();
        this.lastElapsed = now;
        this.engagementTime = now;
    }

    /**
     * Reports the time engaged since the last report. Below one second nothing is reported unless
     * forced; with reset the marks only move (the caller has logged the time itself).
     */
    public final boolean reportEngagement(boolean force, boolean reset, long now) {
        owner.checkInitialized();
        owner.checkReady();
        long engaged = now - this.lastElapsed;
        if (!force && engaged < 1000L) {
            owner.app.getLogger().verbose.logWithArg("Screen exposed for less than 1000 ms. Event not sent. time", engaged);
            return false;
        }
        if (!reset) {
            engaged = now - this.engagementTime;
            this.engagementTime = now;
        }
        owner.app.getLogger().verbose.logWithArg("Recording user engagement, ms", engaged);
        if (!reset) {
            Bundle params = new Bundle();
            params.putLong("_et", engaged);
            AnalyticsUtils.putScreenParams(owner.app.getDeviceStore().getProcessingState(false), params, true);
            owner.app.getActivityCallbacks().logInternalEvent("auto", "_e", params);
        }
        this.lastElapsed = now;
        this.timer.cancel();
        this.timer.schedule(REPORT_INTERVAL);
        return true;
    }
}
