/*
 * Assembles a RewardedVideoSession from five providers: a name, a RewardedVideoLoader, a Context,
 * a Cache and a RetryPolicy. Each provide call queries every provider once and passes the results
 * to the session constructor in that order. That order differs from the order of this factory's
 * constructor parameters.
 */
package app.ads;

import android.content.Context;

public final class ContextProviderFactory4 implements Provider2 {
    public final Provider2<RewardedVideoLoader> loaderProvider;
    public final Provider2<Cache> cacheProvider;
    public final Provider2<RetryPolicy> retryPolicyProvider;
    public final Provider2<String> nameProvider;
    public final Provider2<Context> contextProvider;

    @Override
    public final Object provide() {
        // The providers are queried in the session constructor's argument order, not in field
        // order.
        String name = nameProvider.provide();
        RewardedVideoLoader loader = loaderProvider.provide();
        Context context = contextProvider.provide();
        Cache cache = cacheProvider.provide();
        RetryPolicy retryPolicy = retryPolicyProvider.provide();
        return new RewardedVideoSession(name, loader, context, cache, retryPolicy);
    }

    public ContextProviderFactory4(Provider2<String> nameProvider,
            Provider2<RewardedVideoLoader> loaderProvider,
            Provider2<Context> contextProvider,
            Provider2<Cache> cacheProvider,
            Provider2<RetryPolicy> retryPolicyProvider) {
        this.nameProvider = nameProvider;
        this.loaderProvider = loaderProvider;
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }
}
