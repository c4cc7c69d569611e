package app.measurement;

import android.os.Bundle;
import android.util.Log;

import Checks.DefaultListener;
import Checks.Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The measurement SDK facade: every call becomes a task on one background thread that calls the
 * measurement service; getters wait a bounded time on a BundleFuture for the answer.
 */
public final class MediaSessionCore {
    public static final String TAG = "FA";

    public final Listener clock = DefaultListener.INSTANCE;
    public final Executor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory());
    public final String appId;
    public volatile MeasurementService service;
    public boolean failed;
    public int eventIdCount;

    public MediaSessionCore(String appId, MeasurementService service) {
        this.appId = appId;
        this.service = service;
    }

    /** A fatal error stops all later calls; any other loses only the call that failed. */
    public final void handleError(Exception e, boolean fatal, boolean logged) {
        failed |= fatal;
        if (fatal) {
            Log.w(TAG, "Data collection startup failed. No data will be collected.", e);
        } else {
            Log.w(TAG, "Error with data collection. Data lost.", e);
        }
    }

    public final void logEventFromBundle(String origin, String name, Bundle params) {
        executor.execute(new LogEventTask(this, null, origin, name, params, true, true));
    }

    /** With wait set, waits up to 5 s for the service's answer; otherwise returns null at once. */
    public final Bundle handleBundle(Bundle bundle, boolean wait) {
        BundleFuture future = new BundleFuture();
        executor.execute(new PerformActionTask(this, bundle, future));
        if (wait) {
            return future.awaitBundle(5000L);
        }
        return null;
    }

    /** A fresh event id from the service; without an answer in 500 ms, a random one. */
    public final long getSessionTime() {
        BundleFuture future = new BundleFuture();
        executor.execute(new GenerateIdTask(this, future));
        Long id = (Long) BundleFuture.castBundleValue(future.awaitBundle(500L), Long.class);
        if (id == null) {
            long random = new Random(System.nanoTime() ^ clock.currentTimeMillis()).nextLong();
            eventIdCount++;
            return random + eventIdCount;
        }
        return id;
    }

    /** The most user properties the service keeps; 25 when it does not answer in 10 s. */
    public final int getUserPropertyCount(String origin) {
        BundleFuture future = new BundleFuture();
        executor.execute(new MaxUserPropertiesTask(this, origin, future));
        Integer count = (Integer) BundleFuture.castBundleValue(future.awaitBundle(10000L), Integer.class);
        return count == null ? 25 : count;
    }

    public final Map queryUserProperties(String origin, String name, boolean includeInternal) {
        BundleFuture future = new BundleFuture();
        executor.execute(new SetUserPropertyTask(this, origin, name, includeInternal, future));
        Bundle bundle = future.awaitBundle(5000L);
        Map<String, Object> properties = new HashMap<>();
        if (bundle == null || bundle.size() == 0) {
            return properties;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    public final List getConditionalUserProperties(String origin, String name) {
        BundleFuture future = new BundleFuture();
        executor.execute(new ConditionalPropertiesTask(this, origin, name, future));
        List list = (List) BundleFuture.castBundleValue(future.awaitBundle(5000L), List.class);
        return list == null ? new ArrayList() : list;
    }

    /** Asks the service for the conditional user properties of an origin. */
    static final class ConditionalPropertiesTask extends Task2 {
        final String origin;
        final String name;
        final BundleFuture callback;

        ConditionalPropertiesTask(MediaSessionCore core, String origin, String name, BundleFuture callback) {
            super(core, true);
            this.origin = origin;
            this.name = name;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            MeasurementService service = core.service;
            app.ads.MainThreadGuard.ParcelUtils.checkNotNull(service);
            service.getConditionalUserProperties(origin, name, callback);
        }

        @Override
        public final void onFailure() {
            callback.onReceive(null);
        }
    }
}
