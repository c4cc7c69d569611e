/*
 * Callable that queries conditional properties from the measurement database by package name,
 * event name and origin. It initializes the service context first, then passes the database to
 * MeasurementContext.checkComponent before querying, and returns the query's result unchanged.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

    public final ServiceHost service;
    public final String packageName;
    public final String eventName;
    public final String origin;

    public QueryCallable(ServiceHost service, String packageName, String eventName, String origin) {
        this.service = service;
        this.packageName = packageName;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final Object call() {
        this.service.context.ensureInitialized();
        var db = this.service.context.database;
        MeasurementContext.checkComponent(db);
        return db.getConditionalProperties(this.packageName, this.eventName, this.origin);
    }
}
