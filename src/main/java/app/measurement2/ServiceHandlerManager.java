package app.measurement2;

import android.os.Handler;
import android.os.Looper;

import app.measurement.LooperHandler;

public final class ServiceHandlerManager extends AbstractMeasurementClient {

    public final ScheduleTask scheduleTask;
    public final EngagementTimer engagementTimer;
    public final TaskHolder expiryTask;
    public Handler mainHandler;

    public ServiceHandlerManager(AppMeasurement appMeasurement) {
        super(appMeasurement);
        this.scheduleTask = new ScheduleTask(this);
        this.engagementTimer = new EngagementTimer(this);
        this.expiryTask = new TaskHolder(this);
    }

    /**
     * This client needs no set-up of its own.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * An activity paused at the given elapsed time (LongSetterTask, on the worker): the time in
     * front is reported as engagement, the pause starts the session timeout, and if no activity
     * resumes within two seconds the app counts as gone to the background.
     */
    public final void applyValue(long elapsed) {
        AppMeasurement app = this.app;
        long now = app.clock.currentTimeMillis();
        checkReady();
        initMainHandler();
        app.getLogger().verbose.logWithArg("Activity paused, time", elapsed);
        TaskHolder expiry = this.expiryTask;
        expiry.task = new TimedCallbackTask(expiry, now, elapsed);
        this.mainHandler.postDelayed(expiry.task, 2000L);
        if (app.configReader.isScreenReportingEnabled() && app.isDataCollectionEnabled()) {
            this.engagementTimer.reportEngagement(false, false, elapsed);
        }
        this.scheduleTask.cancel();
        app.getConfigManager().lastPauseTime.set(now);
    }

    public final void initMainHandler() {
        // The client must pass its readiness check before the handler is created.
        this.checkReady();
        // Created once. Later calls keep the existing main-looper handler.
        if (this.mainHandler == null)
            this.mainHandler = new LooperHandler(Looper.getMainLooper());
    }
}
