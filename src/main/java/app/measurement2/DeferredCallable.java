/*
 * Runs a deferred lookup: each call makes sure the owner's context is initialized, then calls
 * getUserAttributes on its database with the app id, event name and key fixed at construction.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
    public final String appId;
    public final ServiceHost owner;
    public final String eventName;
    public final String key;

    public DeferredCallable(ServiceHost owner, String appId, String eventName, String key) {
        this.owner = owner;
        this.appId = appId;
        this.eventName = eventName;
        this.key = key;
    }

    @Override
    public Object call() {
        MeasurementContext bridge = this.owner.context;
        // Initialization comes first because the database helper is read from the context only
        // after it; checkComponent then checks that helper before the query runs.
        bridge.ensureInitialized();
        DatabaseHelper helper = this.owner.context.database;
        MeasurementContext.checkComponent(helper);
        return helper.getUserAttributes(this.appId, this.eventName, this.key);
    }
}
