/*
 * Creates a new AdPayload on each provide call from the cache provider's result and a JSON object.
 * The JSON is read straight from the JsonProvider's holder rather than through provide, so
 * jsonProvider must be a JsonProvider. The JSON value passes through ThreadUtils.checkNotNull
 * before the payload is built.
 */
package app.ads;

import app.util.ThreadUtils;

import org.json.JSONObject;

public final class JsonAdProvider implements Provider2 {
    public final Provider2<CacheProvider> appInfoProvider;
    public final Provider2<JSONObject> jsonProvider;

    public JsonAdProvider(Provider2<CacheProvider> appInfoProvider, Provider2<JSONObject> jsonProvider) {
        this.appInfoProvider = appInfoProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object provide() {
        CacheProvider appInfo = this.appInfoProvider.provide();
        JSONObject adJson = ((JsonProvider) this.jsonProvider).holder.json;
        ThreadUtils.checkNotNull(adJson);
        return new AdPayload(appInfo, adJson);
    }
}
