package app.measurement2;

import androidx.collection.LruCache;

import app.measurement.ConfigMessage;
import app.measurement.NestedMessage;
import app.measurement.ProcessingException;
import app.measurement.RuleEngine;

/**
 * The loaded event rules programs by app id (at most 20). A miss loads the app's stored config;
 * an app whose config carries a program gets a rule engine started with it.
 */
public final class EesProgramCache extends LruCache<String, RuleEngine> {
    public final RemoteConfigStore store;

    public EesProgramCache(RemoteConfigStore store) {
        super(20);
        this.store = store;
    }

    @Override
    protected RuleEngine create(String appId) {
        ConfigMessage config = store.getConfig(appId);
        if (config == null || config.getExtrasCount() == 0) {
            return null;
        }
        RuleEngine engine = new RuleEngine();
        engine.environment.functions.map.put("internal.remoteConfig", new RemoteConfigCallable(store, appId));
        engine.environment.functions.map.put("internal.appMetadata", new ProviderCallable(store, appId));
        engine.environment.functions.map.put("internal.logger", new ClientCallable(store));
        try {
            engine.init((NestedMessage) config.extras.get(0));
        } catch (ProcessingException e) {
            store.getLogger().error.logWithArg("Failed to load EES program. appId", appId);
            return null;
        }
        return engine;
    }
}
