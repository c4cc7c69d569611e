package app.measurement2;

import android.os.Bundle;

/**
 * Runs when the app stayed paused past the delay: it went to the background. The engagement up to
 * the pause is reported (unless screens report it) and "_ab" is logged at the pause time.
 */
public final class ExpiryCheck implements Runnable {
    public final TimedCallbackTask task;

    public ExpiryCheck(TimedCallbackTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ServiceHandlerManager manager = this.task.holder.owner;
        manager.checkReady();
        manager.app.getLogger().debug.logMessage("Application going to the background");
        manager.app.getConfigManager().appBackgrounded.set(true);
        if (!manager.app.configReader.isScreenReportingEnabled()) {
            manager.engagementTimer.timer.cancel();
            manager.engagementTimer.reportEngagement(false, false, this.task.deadline);
        }
        manager.app.getActivityCallbacks().logEventDirect("auto", "_ab", this.task.startTime, new Bundle());
    }
}
