/*
 * Chooses the ad web view implementation at provide time from a flag. When scheduled loading is
 * on, it wraps the banner source in a DelayedAdWebView backed by the scheduled executor. Otherwise
 * it returns the native source as it is.
 */
package app.ads;

import app.util.ThreadUtils;


import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSelectorProvider
implements Provider2 {
    public final Provider2<BannerSource> bannerProvider;
    public final Provider2<NativeSource> nativeProvider;
    public final Provider2<ScheduledExecutorService> executorProvider;

    public ExecutorSelectorProvider(Provider2<BannerSource> provider2, Provider2<NativeSource> provider22, Provider2<ScheduledExecutorService> provider23) {
        this.bannerProvider = provider2;
        this.nativeProvider = provider22;
        this.executorProvider = provider23;
    }

    @Override
    public final Object provide() {
        Supplier2 provider4 = ScopedProvider.asFactory(this.bannerProvider);
        Supplier2 provider42 = ScopedProvider.asFactory(this.nativeProvider);
        // The executor is obtained on every call, even when the flag is off.
        ScheduledExecutorService scheduledExecutorService = this.executorProvider.provide();
        Flag<Boolean> flag = AdFlags.SCHEDULED_LOADING;
        AdWebView2 adWebView2 = ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue() ? new DelayedAdWebView((AdWebView2)provider4.get(), scheduledExecutorService) : (AdWebView2)provider42.get();
        // The chosen view is checked before it is returned.
        ThreadUtils.checkNotNull(adWebView2);
        return adWebView2;
    }
}
