/*
 * Gathers the service's collaborators from an AdComponents builder. bind wires the sender and
 * dispatcher, and release detaches the scheduler.
 */
package app.ads;

public class ServiceComponents {
    public final LoadPair configProvider;
    public final CacheProvider eventLogger;
    public final MessageDispatcher messageDispatcher;
    public final ContextListenerSet scheduler;
    public final AdRequestSender adRequestSender;
    public final Callback4 adStorage;
    public final ClockSource clock;
    public final AdEventDispatcher viewabilityTracker;

    /**
     * Fields are copied once. Several builder fields are stored under different names: viewHolder
     * becomes scheduler, eventSink becomes adRequestSender, overlayRouter becomes clock, and
     * loggerHolder becomes messageDispatcher.
     */
    public ServiceComponents(AdComponents componentsBuilder) {
        this.configProvider = componentsBuilder.loadPair;
        this.eventLogger = componentsBuilder.cacheProvider;
        this.scheduler = componentsBuilder.viewHolder;
        this.adRequestSender = componentsBuilder.eventSink;
        this.adStorage = componentsBuilder.callback;
        this.clock = componentsBuilder.overlayRouter;
        this.viewabilityTracker = componentsBuilder.eventDispatcher;
        this.messageDispatcher = componentsBuilder.loggerHolder;
    }

    /**
     * Registers the service listener on the request sender. Then it gives the message dispatcher a
     * ServiceComponentsEvent bound to this object.
     */
    public void bind() {
        this.adRequestSender.dispatch(ServiceListener::onEvent);
        this.messageDispatcher.dispatch(new ServiceComponentsEvent(this));
    }

    /**
     * Only hands null to the scheduler's attach; the registration made in bind is left in place.
     */
    public void release() {
        this.scheduler.attach(null);
    }
}
