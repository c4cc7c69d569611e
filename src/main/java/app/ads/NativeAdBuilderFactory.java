/*
 * Provider that builds a SafeBrowsingManager on each provide call from the current context, the
 * session settings and the request info, with a fresh AdResponseHolder. The settings and request
 * providers are cast to SessionHolderProvider and ModelProvider, so they must be of those types.
 */
package app.ads;

import android.content.Context;

public final class NativeAdBuilderFactory implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> configProvider;
    public final Provider2<CacheProvider> requestInfoProvider;

    public NativeAdBuilderFactory(SafeBrowsingModule module, Provider2<Context> contextProvider, Provider2<AppSettings> configProvider, Provider2<CacheProvider> requestInfoProvider, Provider2<AdResponseHolder> adProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override
    public Object provide() {
        SafeBrowsingManager safeBrowsingManager;
        Context context = contextProvider.provide();
        AppSettings appSettings = ((SessionHolderProvider) this.configProvider).requireSession();
        CacheProvider requestInfo = ((ModelProvider) this.requestInfoProvider).requireRequestInfo();
        AdResponseHolder adResponse = new AdResponseHolder();
        SafeBrowsingConfig resources = requestInfo.resources;
        // When the request info has no safe browsing resources, no manager is built and provide
        // returns null, so callers must handle null.
        if (resources != null) {
            safeBrowsingManager =
                    new SafeBrowsingManager(context, appSettings, resources, requestInfo.config.userAgent, adResponse, null);
        } else {
            safeBrowsingManager = null;
        }
        return safeBrowsingManager;
    }

}
