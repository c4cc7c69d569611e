package app.measurement2;

import android.os.RemoteException;

/**
 * Tells the bound measurement service which screen the app shows (call 10); a null screen tells
 * it the app shows none.
 */
public final class CurrentScreenTask implements Runnable {
    public final MeasurementServiceClient client;
    public final UploadRecord screen;

    public CurrentScreenTask(MeasurementServiceClient client, UploadRecord screen) {
        this.client = client;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ConditionalPropertyService service = this.client.service;
        if (service == null) {
            this.client.app.getLogger().error.logMessage("Failed to send current screen to service");
            return;
        }
        try {
            String packageName = this.client.app.context.getPackageName();
            if (this.screen == null) {
                service.logEventTimestamp(0L, null, null, packageName);
            } else {
                service.logEventTimestamp(this.screen.screenId, this.screen.screenName, this.screen.screenClass, packageName);
            }
        } catch (RemoteException e) {
            this.client.app.getLogger().error.logWithArg("Failed to send current screen to the service", e);
        }
    }
}
