package app.ads;

/**
 * The event ServiceComponents.bind sends through the ad's result-callback set (its
 * messageDispatcher, ServiceComponent's ResultCallback2 hub): each ResultCallback2 is handed the
 * bound ad component.
 */
public final class ServiceComponentsEvent implements Listener<ResultCallback2> {
    public final ServiceComponents components;

    public ServiceComponentsEvent(ServiceComponents components) {
        this.components = components;
    }

    @Override
    public final void onEvent(ResultCallback2 callback) {
        callback.handle(this.components);
    }
}
