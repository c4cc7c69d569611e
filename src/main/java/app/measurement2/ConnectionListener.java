package app.measurement2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Listens for the device's network coming back: the measurement service then tries its uploads
 * again (on the measurement worker thread).
 */
public final class ConnectionListener extends BroadcastReceiver {
    public final MeasurementContext context;

    public ConnectionListener(MeasurementContext context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        context.getLogger().verbose.logWithArg("NetworkBroadcastReceiver received action", intent.getAction());
        context.getScheduler().execute(context::startUploads);
    }
}
