/*
 * Creates a new AdReporter on each provide call. It pulls the app info, device info, event queue
 * and log request from their providers and adds the shared default dispatcher.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ReportingFactory implements Provider2 {
    public final Provider2<AppInfo> appInfo;
    public final Provider2<DeviceInfo> deviceInfo;
    public final Provider2<EventQueue<AdEvent>> eventQueue;
    public final Provider2<ClearcutLogRequest> logger;

    /**
     * The TaskExecutor provider is not kept; provide takes its executor from
     * TaskExecutors.defaultDispatcher.
     */
    public ReportingFactory(Provider2<AppInfo> crashlyticsAppInfoListener, Provider2<TaskExecutor> crashlyticsTokenListener, Provider2<DeviceInfo> sessionFactory, Provider2<EventQueue<AdEvent>> initializationTaskRegistry, Provider2<ClearcutLogRequest> flags) {
        this.appInfo = crashlyticsAppInfoListener;
        this.deviceInfo = sessionFactory;
        this.eventQueue = initializationTaskRegistry;
        this.logger = flags;
    }

    @Override
    public final Object provide() {
        AppInfo crashlyticsAppInfoListener = this.appInfo.provide();
        TaskExecutor crashlyticsTokenListener = TaskExecutors.defaultDispatcher;
        // The dispatcher is checked before the remaining providers are called.
        ThreadUtils.checkNotNull(crashlyticsTokenListener);
        DeviceInfo sessionFactory = this.deviceInfo.provide();
        EventQueue<AdEvent> initializationTaskRegistry = this.eventQueue.provide();
        ClearcutLogRequest flags = this.logger.provide();
        // Nothing is cached, so each call builds a separate reporter.
        return new AdReporter(crashlyticsAppInfoListener, crashlyticsTokenListener, sessionFactory, initializationTaskRegistry, flags);
    }
}
