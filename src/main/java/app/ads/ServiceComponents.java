package app.ads;

/**
 * Holds the components copied from the builder and wires listeners between them.
 */
public class ServiceComponents {
    public final RequestEvent configProvider;
    public final CacheProvider eventLogger;
    public final MessageDispatcher messageDispatcher;
    public final TaskScheduler scheduler;
    public final AdRequestSender adRequestSender;
    public final AdStorage adStorage;
    public final ClockSource clock;
    public final ViewabilityTracker viewabilityTracker;

    public ServiceComponents(ComponentsBuilder componentsBuilder) {
        this.configProvider = componentsBuilder.configProvider;
        this.eventLogger = componentsBuilder.eventLogger;
        this.scheduler = componentsBuilder.scheduler;
        this.adRequestSender = componentsBuilder.adRequestSender;
        this.adStorage = componentsBuilder.adStorage;
        this.clock = componentsBuilder.clock;
        this.viewabilityTracker = componentsBuilder.viewabilityTracker;
        this.messageDispatcher = componentsBuilder.messageDispatcher;
    }

    /**
     * Registers the service listener on the request sender. Then it gives the message dispatcher a
     * Scheduler bound to this object.
     */
    public void bind() {
        this.adRequestSender.dispatch(ServiceListener::onEvent);
        this.messageDispatcher.dispatch(new Scheduler(this));
    }

    /**
     * Detaching means attaching null to the scheduler.
     */
    public void release() {
        this.scheduler.attach(null);
    }
}
