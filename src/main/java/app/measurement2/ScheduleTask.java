package app.measurement2;

import android.os.Bundle;

/**
 * Starts measurement sessions: a session starts when the previous one timed out (no activity
 * for the session timeout) or when a caller forces it, and is logged as "_s" with its id "_sid".
 */
public final class ScheduleTask {
    public final ServiceHandlerManager owner;
    public final DelayedPoster timer;

    public ScheduleTask(ServiceHandlerManager owner) {
        this.owner = owner;
        this.timer = new DelayedPoster(owner.app) {
            @Override
            public void run() {
                ScheduleTask task = ScheduleTask.this;
                task.schedule(task.owner.app.clock.currentTimeMillis(), false);
            }
        };
    }

    /** Starts a new session at timestamp if the last one timed out, or at once when forced. */
    public final void schedule(long timestamp, boolean force) {
        owner.checkInitialized();
        MeasurementPrefs prefs = owner.app.getConfigManager();
        if (!force && !prefs.isSessionTimedOut(timestamp)) {
            return;
        }
        long sessionId = timestamp / 1000L;
        owner.app.getLogger().verbose.logWithArg("Starting new session, id", sessionId);
        prefs.startNewSession.set(false);
        prefs.appBackgrounded.set(false);
        prefs.lastPauseTime.set(timestamp);
        prefs.sessionStartTime = timestamp;
        MeasurementManager manager = owner.app.getActivityCallbacks();
        manager.setUserPropertyInternal("auto", "_sid", sessionId, timestamp);
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        manager.logEventDirect("auto", "_s", timestamp, params);
        this.timer.cancel();
        this.timer.schedule(prefs.sessionTimeout.get());
    }

    /** Stops the pending session timeout. */
    public final void cancel() {
        this.timer.cancel();
    }
}
