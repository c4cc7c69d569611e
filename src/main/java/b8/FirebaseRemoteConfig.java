package b8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

import c8.ConfigCacheClient;
import c8.ConfigContainer;
import c8.ConfigFetchHandler;
import c8.ConfigGetParameterHandler;
import c8.ConfigMetadataClient;
import i6.FirebaseApp;
import j4.Tasks;
import tasks.Task;

/**
 * The remote config of one namespace: settings, defaults, fetch, activation and reading of
 * parameter values.
 */
public final class FirebaseRemoteConfig {
    public final Context context;
    public final FirebaseApp app;
    public final String installationId;
    /** The A/B experiment ids active on this device, replaced on each activation. */
    public final List<String> experiments;
    /** Executor of the cache and activation work. */
    public final Executor executor;
    public final ConfigCacheClient fetchedCache;
    public final ConfigCacheClient activatedCache;
    public final ConfigCacheClient defaultsCache;
    public final ConfigFetchHandler fetchHandler;
    public final ConfigGetParameterHandler getHandler;
    public final ConfigMetadataClient metadata;

    public FirebaseRemoteConfig(Context context, FirebaseApp app, String installationId, List<String> experiments,
                                Executor executor, ConfigCacheClient fetchedCache, ConfigCacheClient activatedCache,
                                ConfigCacheClient defaultsCache, ConfigFetchHandler fetchHandler,
                                ConfigGetParameterHandler getHandler, ConfigMetadataClient metadata) {
        this.context = context;
        this.app = app;
        this.installationId = installationId;
        this.experiments = experiments;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
        this.fetchHandler = fetchHandler;
        this.getHandler = getHandler;
        this.metadata = metadata;
    }

    /** Stores the settings; returns null so that it can run as a Callable. */
    public Void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        metadata.setConfigSettings(settings);
        return null;
    }

    /** Ends the defaults chain once the defaults container is stored. */
    public static Task<Void> afterDefaultsStored(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    /** Ends the fetch step of the fetch chain; activation follows. */
    public static Task<Void> afterFetch(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    /**
     * Makes the fetched configs the active ones, when they are newer than those active. The task
     * ends with true when they were activated.
     */
    public Task<Boolean> activate(Void unused) {
        return Tasks.call(executor, () -> {
            ConfigContainer fetched = fetchedCache.read();
            if (fetched == null) {
                return false;
            }
            ConfigContainer activated = activatedCache.read();
            if (activated != null && !fetched.fetchTime.after(activated.fetchTime)) {
                return false;
            }
            activatedCache.write(fetched);
            fetchedCache.clear();
            updateExperiments(fetched.abtExperiments);
            return true;
        });
    }

    public void updateExperiments(JSONArray abtExperiments) throws JSONException {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < abtExperiments.length(); i++) {
            ids.add(abtExperiments.getJSONObject(i).optString("experimentId"));
        }
        synchronized (experiments) {
            experiments.clear();
            experiments.addAll(ids);
        }
    }

    /** Every parameter with its value: activated first, then default. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return getHandler.getAll();
    }
}
