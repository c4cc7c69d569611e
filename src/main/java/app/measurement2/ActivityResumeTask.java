/*
 * Handles an activity resume at a given time for a ServiceHandlerManager. When screen reporting is
 * enabled or the app is marked backgrounded, it stops the engagement timer and restarts both of
 * its counts at that time. It then removes any pending expiry callback from the main handler and
 * clears the backgrounded flag. If data collection is enabled, it reschedules the schedule task
 * from the current clock time. The backgrounded flag is read before it is cleared, so moving the
 * clear earlier would stop the timer reset after a return from background.
 */
package app.measurement2;

public final class ActivityResumeTask implements Runnable {
    public final ServiceHandlerManager handler;
    public final long time;

    public ActivityResumeTask(ServiceHandlerManager manager, long j) {
        this.handler = manager;
        this.time = j;
    }

    @Override
    public final void run() {
        ServiceHandlerManager serviceHandlerManager = this.handler;
        long j = this.time;
        serviceHandlerManager.checkReady();
        serviceHandlerManager.initMainHandler();
        serviceHandlerManager.app.getLogger().verbose.logWithArg("Activity resumed, time", Long.valueOf(j));
        // Either condition is enough: with screen reporting off, the timer is still reset when the
        // app comes back from background.
        if (serviceHandlerManager.app.configReader.isScreenReportingEnabled() || serviceHandlerManager.app.getConfigManager().appBackgrounded.get()) {
            EngagementTimer supportActivity = serviceHandlerManager.engagementTimer;
            supportActivity.owner.checkReady();
            supportActivity.timer.cancel();
            // Both counts take the resume time, so elapsed engagement is measured from this moment
            // and not from before the pause.
            supportActivity.lastElapsed = j;
            supportActivity.engagementTime = j;
        }
        TaskHolder expiryTask = serviceHandlerManager.expiryTask;
        expiryTask.owner.checkReady();
        TimedCallbackTask timedCallbackTask = expiryTask.task;
        // The expiry task may never have been scheduled, so a null task is skipped instead of
        // being passed to removeCallbacks.
        if (timedCallbackTask != null) {
            expiryTask.owner.mainHandler.removeCallbacks(timedCallbackTask);
        }
        expiryTask.owner.app.getConfigManager().appBackgrounded.set(false);
        ScheduleTask timerTask = serviceHandlerManager.scheduleTask;
        timerTask.owner.checkReady();
        if (timerTask.owner.app.isDataCollectionEnabled()) {
            timerTask.schedule(timerTask.owner.app.clock.currentTimeMillis(), false);
        }
    }
}
