/*
 * Pipeline step that passes each config entry of a loaded response to the listeners registered
 * under that entry's name in the pipeline's config store, then returns the LoadPair unchanged. An
 * entry with a JSON listener receives the raw object. Otherwise, an entry with a map listener
 * receives the object flattened into string pairs. Entries matching neither kind of listener are
 * skipped.
 */
package app.ads;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class ExperimentJsonHandler implements Transformer {
    public final AdRequestPipeline state;

    public ExperimentJsonHandler(AdRequestPipeline adRequestPipeline) {
        this.state = adRequestPipeline;
    }

    @Override
    public final Object apply(Object obj) {
        AdRequestPipeline adRequestPipeline = this.state;
        LoadPair loadPair = (LoadPair) obj;
        SignalMaps configStore = adRequestPipeline.configStore;
        if (configStore == null) {
            // When the store is missing, throw null raises a NullPointerException and fails this
            // step before any entry is handled.
            throw null;
        }
        for (ConfigEntry entry : loadPair.response.configEntries) {
            if (configStore.jsonListeners.containsKey(entry.name)) {
                configStore.jsonListeners.get(entry.name).handle(entry.json);
                // JSON listeners take priority: continue skips the map check, so a name registered
                // in both maps receives only the JSON form.
                continue;
            }
            if (configStore.mapListeners.containsKey(entry.name)) {
                CookieHandler listener = configStore.mapListeners.get(entry.name);
                JSONObject json = entry.json;
                // Flatten the JSON object into string key/value pairs
                HashMap<String, String> map = new HashMap<>();
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // optString converts numbers and nested values to their string forms; for
                    // example, an entry holding {"a":1} gives the map a="1".
                    String value = json.optString(key);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
                listener.handle(map);
            }
        }
        return loadPair;
    }
}
