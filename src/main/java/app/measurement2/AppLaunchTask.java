package app.measurement2;

/**
 * Run once measurement is first enabled: starts a session when none is running.
 */
public final class AppLaunchTask implements Runnable {
    public final MeasurementManager manager;

    public AppLaunchTask(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AppMeasurement app = this.manager.app;
        app.getServiceHandlerManager().scheduleTask.schedule(app.clock.currentTimeMillis(), false);
    }
}
