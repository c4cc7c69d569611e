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
import c8.ConfigCacheClient;
import c8.ConfigFetchHandler;
import c8.ConfigGetParameterHandler;
import c8.ConfigMetadataClient;
import i6.FirebaseApp;
import util.callback.ValueProvider;

/**
 * The app's remote-config component: makes each namespace's caches, fetch handler and remote
 * config, and keeps one remote config per namespace.
 */
public final class RemoteConfigComponent {
    public static final String INSTALLATION_PREFERENCES = "frc_installation";

    public final Context context;
    public final String appId;
    /** Executor of all remote-config work. */
    public final ExecutorService executor;
    public final FirebaseApp firebaseApp;
    /** Analytics, for personalization: the app's analytics connector (i6.FirebaseApp registers its factory). */
    public final ValueProvider<AnalyticsConnector> analyticsConnector;
    /** This installation's id, sent with every fetch. */
    public final String installationId;
    /** The A/B experiment ids active on this device. */
    public final List<String> experiments = new ArrayList<>();
    public final Map<String, ConfigCacheClient> caches = new HashMap<>();
    public final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    public RemoteConfigComponent(FirebaseApp app) {
        this.firebaseApp = app;
        this.context = app.context;
        this.appId = app.appId;
        this.executor = Executors.newCachedThreadPool();
        this.analyticsConnector = () -> app.components.get(AnalyticsConnector.class);
        this.installationId = installationId(app.context);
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
    public synchronized ConfigCacheClient getCacheClient(String namespace, String storeType) {
        String fileName = String.format("%s_%s_%s_%s.json", "frc", appId, namespace, storeType);
        ConfigCacheClient cache = caches.get(fileName);
        if (cache == null) {
            cache = new ConfigCacheClient(executor, new File(context.getFilesDir(), fileName));
            caches.put(fileName, cache);
        }
        return cache;
    }

    /** The namespace's fetch handler, storing into the fetched cache. */
    public ConfigFetchHandler getFetchHandler(String namespace, ConfigCacheClient fetchedCache,
                                              ConfigMetadataClient metadata) {
        return new ConfigFetchHandler(installationId, firebaseApp.appId, firebaseApp.projectId, namespace,
                context.getPackageName(), executor, fetchedCache, metadata);
    }

    /** The namespace's remote config, made on the first call from the given parts. */
    public synchronized FirebaseRemoteConfig get(FirebaseApp app, String namespace, String installationId,
                                                 List<String> experiments, ExecutorService executor,
                                                 ConfigCacheClient fetchedCache, ConfigCacheClient activatedCache,
                                                 ConfigCacheClient defaultsCache, ConfigFetchHandler fetchHandler,
                                                 ConfigGetParameterHandler getHandler, ConfigMetadataClient metadata) {
        FirebaseRemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig(context, app, installationId, experiments, executor, fetchedCache,
                    activatedCache, defaultsCache, fetchHandler, getHandler, metadata);
            configs.put(namespace, config);
        }
        return config;
    }
}
