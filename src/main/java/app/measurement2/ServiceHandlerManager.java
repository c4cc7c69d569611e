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

    public final void initMainHandler() {
        // The client must pass its readiness check before the handler is created.
        this.checkReady();
        // Created once. Later calls keep the existing main-looper handler.
        if (this.mainHandler == null)
            this.mainHandler = new LooperHandler(Looper.getMainLooper());
    }
}
