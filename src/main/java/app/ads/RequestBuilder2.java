/*
 * Collects the parts of a request and builds a RequestHandle. adRequest and listener are set
 * through the chained setters, while moduleRegistry, eventSource, requestResponse and stateTracker
 * are assigned straight to the public fields. build checks those four, then creates a RequestImpl
 * with a fresh clock, id generator, logger, event logger and scheduler.
 */
package app.ads;

import app.util.ThreadUtils;

public final class RequestBuilder2 implements RequestBuilder {
    public AdRequest adRequest;
    public StringHolder listener;
    public ModuleRegistry moduleRegistry;
    public EventSource eventSource;

    public final AppModule module;
    public StateTracker stateTracker;
    public RequestResponse requestResponse;

    public RequestBuilder2(AppModule module) {
        this.module = module;
    }

    @Override
    public final RequestBuilder setRequest(AdRequest request) {
        this.adRequest = request;
        return this;
    }

    @Override
    public final RequestHandle build() {
        // All four required fields are checked before anything is created; adRequest and listener
        // are not checked and may still be null.
        ThreadUtils.requireInstance(this.moduleRegistry, ModuleRegistry.class);
        ThreadUtils.requireInstance(this.eventSource, EventSource.class);
        ThreadUtils.requireInstance(this.requestResponse, RequestResponse.class);
        ThreadUtils.requireInstance(this.stateTracker, StateTracker.class);

        AppModule module = this.module;
        // New defaults on every build, so two handles from one builder share only the module and
        // the assigned fields.
        DefaultClock clock = new DefaultClock();
        DefaultIdGenerator idGenerator = new DefaultIdGenerator();
        DefaultLogger logger = new DefaultLogger();
        ListenerUtil eventLogger = new ListenerUtil();
        DefaultScheduler scheduler = new DefaultScheduler();

        // The order must match the RequestImpl constructor; the eleventh argument is always null.
        return new RequestImpl(
                module,
                stateTracker,
                requestResponse,
                clock,
                idGenerator,
                logger,
                eventLogger,
                moduleRegistry,
                eventSource,
                scheduler,
                null,
                adRequest,
                listener
        );
    }

    @Override
    public final RequestBuilder setListener(StringHolder listener2) {
        this.listener = listener2;
        return this;
    }
}
