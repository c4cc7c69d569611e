package app.ads;

import java.util.Map;

/**
 * The handlers of an ad response's config entries, by entry name (AdRequestPipeline's config
 * store): a JSON handler takes the entry's JSON object; a map handler takes it flattened into
 * string pairs.
 */
public final class SignalMaps {
    public final Map<String, JsonListener> jsonListeners;
    public final Map<String, CookieHandler> mapListeners;

    public SignalMaps(Map<String, JsonListener> jsonListeners, Map<String, CookieHandler> mapListeners) {
        this.jsonListeners = jsonListeners;
        this.mapListeners = mapListeners;
    }
}
