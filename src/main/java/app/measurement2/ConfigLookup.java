package app.measurement2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The app metadata the event rules program reads (internal.appMetadata): the platform, the app's
 * package and, for this app, its version.
 */
public final class ConfigLookup implements Callable<Map<String, Object>> {
    public final RemoteConfigStore store;
    public final String appId;

    public ConfigLookup(RemoteConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public Map<String, Object> call() {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("platform", "android");
        metadata.put("package_name", appId);
        if (appId != null && appId.equals(store.app.appPackage)) {
            metadata.put("app_version", store.app.appVersion);
        }
        return metadata;
    }
}
