/*
 * A Callable that initializes the client context, then fetches and checks the upload strategy
 * component before calling AppMeasurement.unexpectedClientCall. If that call returns, throw null
 * raises a NullPointerException, so call never returns normally.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class ReportTask implements Callable {
    public final ServiceHost client;
    public final ConsentRequest callback;
    public final String eventName;

    @Override
    public final Object call() {
        this.client.context.ensureInitialized();
        DisabledUploadStrategy queueHelper = this.client.context.uploadStrategy;
        MeasurementContext.checkComponent(queueHelper);
        queueHelper.checkInitialized();
        AppMeasurement.unexpectedClientCall();
        throw null;
    }

    public ReportTask(ServiceHost client, ConsentRequest callback, String eventName) {
        this.client = client;
        this.callback = callback;
        this.eventName = eventName;
    }
}
