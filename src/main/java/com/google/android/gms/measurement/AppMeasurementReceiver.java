package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Measurement's broadcast receiver (measurement checks that the manifest declares it): the upload
 * alarm's broadcast (com.google.android.gms.measurement.UPLOAD) starts AppMeasurementService to
 * upload; other broadcasts are ignored.
 */
public final class AppMeasurementReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !AppMeasurementService.ACTION_UPLOAD.equals(intent.getAction())) {
            return;
        }
        context.startService(new Intent(context, AppMeasurementService.class).setAction(AppMeasurementService.ACTION_UPLOAD));
    }
}
