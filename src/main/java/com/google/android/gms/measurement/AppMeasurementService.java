package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.measurement2.MeasurementContext;
import app.measurement2.ServiceHost;

/**
 * The app's own measurement service, which measurement binds (action
 * com.google.android.gms.measurement.START) when Play services' service is not there; the
 * manifest declares it. Its binder is the service side of measurement (ServiceHost): the core
 * behind it stores the events handed to it and uploads them (UploadSettings names where). Started
 * with action com.google.android.gms.measurement.UPLOAD (AppMeasurementReceiver), it uploads.
 */
public final class AppMeasurementService extends Service {
    public static final String ACTION_START = "com.google.android.gms.measurement.START";
    public static final String ACTION_UPLOAD = "com.google.android.gms.measurement.UPLOAD";
    public MeasurementContext core;
    public ServiceHost host;

    @Override
    public void onCreate() {
        super.onCreate();
        core = MeasurementContext.getInstance(this);
        host = new ServiceHost(core);
        core.getLogger().verbose.logMessage("Local AppMeasurementService is starting up");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_UPLOAD.equals(intent.getAction())) {
            core.getLogger().verbose.logMessage("Local AppMeasurementService called. action: " + ACTION_UPLOAD);
            core.getScheduler().execute(() -> {
                core.startUploads();
                stopSelf(startId);
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            core.getLogger().error.logMessage("onBind called with null intent");
            return null;
        }
        if (!ACTION_START.equals(intent.getAction())) {
            core.getLogger().warn.logWithArg("onBind received unknown action", intent.getAction());
            return null;
        }
        return host;
    }
}
