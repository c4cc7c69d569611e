/*
 * A Runnable that fetches the app's MeasurementServiceClient, checks that it is initialized and
 * ready, and takes a status record with getStatus(false). It then hands the client a QueryRunnable
 * carrying resultRef, the app id, the origin and that record, to run now or queue.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientQueryTask implements Runnable {
    public final MeasurementManager owner;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;

    @Override
    public final void run() {
        MeasurementServiceClient client = this.owner.app.getAppMeasurementState();
        AtomicReference atomicReference = this.resultRef;
        String str = this.appId;
        String str2 = this.origin;
        client.checkInitialized();
        client.checkReady();
        ParcelableRecord createUploadConfig = client.getStatus(false);
        client.runOrQueue(new QueryRunnable(client, atomicReference, str, str2, createUploadConfig));
    }

    public ClientQueryTask(MeasurementManager owner, AtomicReference resultRef, String appId, String origin) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
    }
}
