/*
 * Builds a ConfigLoader on each provide() call. It takes the context from the injected provider
 * and gets a cache store for that context and the current app settings. It then wraps the store in
 * an AsyncCallAdapter bound to the fixed sdkConstants command and pairs the context with that
 * adapter.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdServices;

/**
 * Supplies the loader for the SDK constants.
 */
public final class ContextSdkProvider implements Provider2<BaseMarker> {

    public final Provider2<Context> contextProvider;

    public ContextSdkProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final BaseMarker provide() {
        Context context = this.contextProvider.provide();

        CacheStore cacheStore =
                AdServices.INSTANCE.deviceInfo.getCacheStore(context, AppSettings.current());
        JsonConverter jsonConverter = JsonConverters.JSON_OBJECT;
        StoreImpl store = cacheStore.store;
        cacheStore =
                AdServices.INSTANCE.deviceInfo.getCacheStore(context, AppSettings.current());
        jsonConverter = JsonConverters.JSON_OBJECT;
        store = cacheStore.store;
        AsyncCallAdapter provider;
        String command = "google.afma.sdkConstants.getSdkConstants";
        // The same JSON object converter is passed for both converter parameters.
        provider = new AsyncCallAdapter<>(cacheStore.store, command, jsonConverter, jsonConverter);

    return new ConfigLoader(context, provider);
  }
}
