/*
 * Builds one RequestInfo3 per provide call. It holds a new random request id, the provided
 * settings, type string and JSON, and a flag that is true only for the type "native".
 */
package app.ads;

import java.util.UUID;

import org.json.JSONObject;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

public final class AdRequestFactory2 implements Provider2 {
    public final Provider2<CacheProvider> initializerProvider;
    public final Provider2<AppSettings> configProvider;
    public final Provider2<JSONObject> jsonProvider;
    public final Provider2<String> typeProvider;

    @Override
    public final Object provide() {
        boolean isNative;
        // The result is discarded. Only whatever side effect providing the initializer has is
        // kept.
        initializerProvider.provide();
        AppSettings appSettings = configProvider.provide();
        JSONObject naUrlContainer = jsonProvider.provide();
        String type = typeProvider.provide();

        // Calling equals on the literal means a null type gives false instead of throwing.
        isNative = "native".equals(type) ? true : false;

        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
        // A new random UUID on every call, so each request built here gets its own id.
        String requestId = UUID.randomUUID().toString();
        return new RequestInfo3(requestId, appSettings, type, naUrlContainer, isNative);
    }

    public AdRequestFactory2(Provider2<CacheProvider> initializerProvider, Provider2<AppSettings> configProvider, Provider2<JSONObject> jsonProvider, Provider2<String> typeProvider) {
        this.initializerProvider = initializerProvider;
        this.configProvider = configProvider;
        this.jsonProvider = jsonProvider;
        this.typeProvider = typeProvider;
    }
}
