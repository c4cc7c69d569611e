package b8;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.events.AnalyticsConnector;
import c8.break__2;
import c8.class__2;
import c8.const__2;
import c8.final__2;
import i6.goto__2;
import util.callback.ValueProvider;

/**
 * The app's remote-config component: makes each namespace's caches, fetch handler and remote
 * config, and keeps one remote config per namespace.
 */
public final class import__2 {
    public static final String INSTALLATION_PREFERENCES = "frc_installation";

    /** Context. */
    public final Context if__4;
    /** App id. */
    public final String goto__3;
    /** Executor of all remote-config work. */
    public final ExecutorService for__4;
    /** The app. */
    public final goto__2 new__4;
    /** Analytics, for personalization: the app's analytics connector (i6.goto__2 registers its factory). */
    public final ValueProvider<AnalyticsConnector> else__3;
    /** This installation's id, sent with every fetch. */
    public final String try__4;
    /** The A/B experiment ids active on this device. */
    public final List<String> case__4 = new ArrayList<>();
    public final Map<String, break__2> caches = new HashMap<>();
    public final Map<String, catch__2> configs = new HashMap<>();

    public import__2(goto__2 app) {
        this.new__4 = app;
        this.if__4 = app.context;
        this.goto__3 = app.appId;
        this.for__4 = Executors.newCachedThreadPool();
        this.else__3 = () -> app.new__4.do__6(AnalyticsConnector.class);
        this.try__4 = installationId(app.context);
    }

    public static String installationId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(INSTALLATION_PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).commit();
        }
        return id;
    }

    /** The cache of the namespace's store type ("fetch", "activate" or "defaults"). */
    public synchronized break__2 if__4(String namespace, String storeType) {
        String fileName = String.format("%s_%s_%s_%s.json", "frc", goto__3, namespace, storeType);
        break__2 cache = caches.get(fileName);
        if (cache == null) {
            cache = new break__2(for__4, new File(if__4.getFilesDir(), fileName));
            caches.put(fileName, cache);
        }
        return cache;
    }

    /** The namespace's fetch handler, storing into the fetched cache. */
    public class__2 new__4(String namespace, break__2 fetchedCache, final__2 metadata) {
        return new class__2(try__4, new__4.appId, new__4.projectId, namespace, if__4.getPackageName(),
                for__4, fetchedCache, metadata);
    }

    /** The namespace's remote config, made on the first call from the given parts. */
    public synchronized catch__2 do__6(goto__2 app, String namespace, String installationId, List<String> experiments,
                                        ExecutorService executor, break__2 fetchedCache, break__2 activatedCache,
                                        break__2 defaultsCache, class__2 fetchHandler, const__2 getHandler,
                                        final__2 metadata) {
        catch__2 config = configs.get(namespace);
        if (config == null) {
            config = new catch__2(if__4, app, installationId, experiments, executor, fetchedCache, activatedCache,
                    defaultsCache, fetchHandler, getHandler, metadata);
            configs.put(namespace, config);
        }
        return config;
    }
}
