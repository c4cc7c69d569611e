/*
 * Loads the JSONObject config once, in the constructor on the caller's thread. Each get then
 * passes a new ConfigTask built with this provider to ThreadUtils.runOnBackground and returns its
 * Deferred.
 */
package app.ads;

import android.content.Context;

import org.json.JSONObject;
import app.util.ThreadUtils;

public final class ConfigLoaderProvider implements AsyncSupplier<ValueCallback2<JSONObject>> {
    public final JSONObject config;

    public ConfigLoaderProvider(final Context context) {
        this.config = ConfigLoader.loadConfig(context);
    }

    @Override
    public final Deferred<ValueCallback2<JSONObject>> get() {
        return ThreadUtils.runOnBackground(new ConfigTask(this));
    }
}
