package app.measurement2;

public final class ActivityResumeTask implements Runnable {
    public final ServiceHandlerManager handler;
    public final long time;

    public ActivityResumeTask(ServiceHandlerManager manager, long j) {
        this.handler = manager;
        this.time = j;
    }

    /**
     * appBackgrounded is read for the report-timer decision before it is cleared below, so that
     * order must stay. Setting pausedAt and resumedAt to the same time restarts the measured
     * interval at zero. Scheduling happens only while data collection is enabled.
     */
    @Override
    public final void run() {
        ServiceHandlerManager serviceHandlerManager = this.handler;
        long j = this.time;
        serviceHandlerManager.checkReady();
        serviceHandlerManager.initMainHandler();
        serviceHandlerManager.owner.getLogger().verbose.logWithArg("Activity resumed, time", Long.valueOf(j));
        if (serviceHandlerManager.owner.configReader.isScreenReportingEnabled() || serviceHandlerManager.owner.getConfigManager().appBackgrounded.get()) {
            ReportTask supportActivity = serviceHandlerManager.reportTask;
            supportActivity.scheduler.checkReady();
            supportActivity.timer.cancel();
            supportActivity.pausedAt = j;
            supportActivity.resumedAt = j;
        }
        ExpiryTracker expiryTask = serviceHandlerManager.expiryTask;
        expiryTask.owner.checkReady();
        TimedCallbackTask timedCallbackTask = expiryTask.task;
        if (timedCallbackTask != null) {
            expiryTask.owner.mainHandler.removeCallbacks(timedCallbackTask);
        }
        expiryTask.owner.owner.getConfigManager().appBackgrounded.set(false);
        TaskScheduler timerTask = serviceHandlerManager.scheduleTask;
        timerTask.timer.checkReady();
        if (timerTask.timer.owner.isDataCollectionEnabled()) {
            timerTask.scheduleIt(timerTask.timer.owner.clock.elapsedTime(), false);
        }
    }
}
