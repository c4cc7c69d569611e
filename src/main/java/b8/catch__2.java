package b8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

import c8.break__2;
import c8.class__2;
import c8.const__2;
import c8.final__2;
import i6.goto__2;
import j4.case__2;
import tasks.Task;

/**
 * The remote config of one namespace: settings, defaults, fetch, activation and reading of
 * parameter values.
 */
public final class catch__2 {
    /** Context. */
    public final Context do__6;
    public final goto__2 app;
    public final String installationId;
    /** The A/B experiment ids active on this device, replaced on each activation. */
    public final List<String> experiments;
    /** Executor of the cache and activation work. */
    public final Executor for__4;
    public final break__2 fetchedCache;
    public final break__2 activatedCache;
    /** Defaults cache. */
    public final break__2 case__4;
    /** Fetch handler. */
    public final class__2 else__3;
    public final const__2 getHandler;
    public final final__2 metadata;

    public catch__2(Context context, goto__2 app, String installationId, List<String> experiments, Executor executor,
                    break__2 fetchedCache, break__2 activatedCache, break__2 defaultsCache, class__2 fetchHandler,
                    const__2 getHandler, final__2 metadata) {
        this.do__6 = context;
        this.app = app;
        this.installationId = installationId;
        this.experiments = experiments;
        this.for__4 = executor;
        this.fetchedCache = fetchedCache;
        this.activatedCache = activatedCache;
        this.case__4 = defaultsCache;
        this.else__3 = fetchHandler;
        this.getHandler = getHandler;
        this.metadata = metadata;
    }

    /** Stores the settings; returns null so that it can run as a Callable. */
    public Void case__4(throw__2 settings) {
        metadata.setConfigSettings(settings);
        return null;
    }

    /** Ends the defaults chain once the defaults container is stored. */
    public static Task<Void> else__3(c8.catch__2 container) {
        return case__2.goto__3(null);
    }

    /** Ends the fetch step of the fetch chain; activation follows. */
    public static Task<Void> new__4(class__2.FetchResponse response) {
        return case__2.goto__3(null);
    }

    /**
     * Makes the fetched configs the active ones, when they are newer than those active. The task
     * ends with true when they were activated.
     */
    public Task<Boolean> try__4(Void unused) {
        return case__2.for__4(for__4, () -> {
            c8.catch__2 fetched = fetchedCache.read();
            if (fetched == null) {
                return false;
            }
            c8.catch__2 activated = activatedCache.read();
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
    public Map<String, while__2> if__4() {
        return getHandler.getAll();
    }
}
