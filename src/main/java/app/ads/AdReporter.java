package app.ads;

/**
 * The reporter {@link ReportingFactory} builds on each call, from the app info, the shared default
 * dispatcher, the device info, the ad event queue and the clearcut log request.
 */
public final class AdReporter {
    public final AppInfo appInfo;
    public final TaskExecutor executor;
    public final DeviceInfo deviceInfo;
    public final EventQueue<AdEvent> eventQueue;
    public final ClearcutLogRequest logger;

    public AdReporter(AppInfo appInfo, TaskExecutor executor, DeviceInfo deviceInfo,
            EventQueue<AdEvent> eventQueue, ClearcutLogRequest logger) {
        this.appInfo = appInfo;
        this.executor = executor;
        this.deviceInfo = deviceInfo;
        this.eventQueue = eventQueue;
        this.logger = logger;
    }
}
