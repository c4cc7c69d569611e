package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

import app.measurement.AdExposureEndTask;
import app.measurement.AdExposureStartTask;
import app.measurement.BundleFuture;
import app.measurement.CachedIdTask;
import app.measurement.ExecutableTask;
import app.measurement.MediaSessionCore;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * The measurement entry point other code finds by name (the ads code loads this class and calls
 * getInstance, logEventInternal, generateEventId, getGmpAppId, getAppInstanceId and the ad unit
 * methods by reflection). Calls go to the SDK facade, whose service is measurement running in
 * this process.
 */
public final class AppMeasurement {
    public static volatile AppMeasurement instance;
    public final MediaSessionCore core;

    public AppMeasurement(MediaSessionCore core) {
        this.core = core;
    }

    public static AppMeasurement getInstance(Context context) {
        if (instance == null) {
            synchronized (AppMeasurement.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(appContext, null, System.currentTimeMillis());
                    instance = new AppMeasurement(new MediaSessionCore(appContext.getPackageName(), service));
                }
            }
        }
        return instance;
    }

    /** Logs an event of the given origin ("am" for the ads code). */
    public void logEventInternal(String origin, String name, Bundle params) {
        core.logEventFromBundle(origin, name, params);
    }

    public long generateEventId() {
        return core.getSessionTime();
    }

    /** The Google app id; null when measurement does not answer within 500 ms. */
    public String getGmpAppId() {
        BundleFuture future = new BundleFuture();
        core.executor.execute(new ExecutableTask(core, future));
        return future.getString(500L);
    }

    /** The app instance id measurement holds; null when it holds none or does not answer in 500 ms. */
    public String getAppInstanceId() {
        BundleFuture future = new BundleFuture();
        core.executor.execute(new CachedIdTask(core, future));
        return future.getString(500L);
    }

    public void beginAdUnitExposure(String adUnitId) {
        core.executor.execute(new AdExposureStartTask(core, adUnitId));
    }

    public void endAdUnitExposure(String adUnitId) {
        core.executor.execute(new AdExposureEndTask(core, adUnitId));
    }
}
