/*
 * Asynchronous loader that produces a ShowAdTask. The constructor stores its inputs and reads the
 * enabled flag from the service registry. loadAd runs a BannerLoadTask, which is given this
 * loader, the cache provider, the unit spec and a fresh SignalTask, on the executor. It attaches
 * signalTask.finish to the resulting future. isLoadable accepts only a cache provider whose native
 * info and template are both present.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class SignalProviderLoader implements AdLoader6<ShowAdTask> {

    public final Context context;
    public final AppSettings adConfig;
    public final BaseProvider config;
    public final AdRequestFactory signalsProvider;
    public final Executor executor;
    public final AdConfig2 appSignals;
    public final boolean enabled;
    public final TimeoutConfig timeouts;

    public SignalProviderLoader(
            BaseProvider config,
            Context context,
            Executor executor,
            AdRequestFactory signalsProvider,
            AdConfig2 appSignals,
            AppSettings adConfig,
            TimeoutConfig timeouts) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.signalsProvider = signalsProvider;
        this.appSignals = appSignals;
        this.adConfig = adConfig;
        this.timeouts = timeouts;
        // The flag is read once here, so a change to the registry value after construction does
        // not affect this instance.
        this.enabled = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SIGNAL_LOADER_ENABLED).booleanValue();
    }


    @Override
    public final Deferred<ShowAdTask> loadAd(LoadPair nativeUnitSpec, CacheProvider nativePara) {
        SignalTask signalTask = new SignalTask();
        BannerLoadTask loadTask = new BannerLoadTask(this, nativePara, nativeUnitSpec,
                signalTask);

        // The load task is chained onto a future that has already completed with null, with the
        // executor passed along, so the load runs as an async transform. signalTask.finish is then
        // attached to the returned future, so it runs whether the load succeeds or fails.
        Deferred<ShowAdTask> loadedAd = ThreadUtils.transformAsync(
                ThreadUtils.immediateFuture(null),
                loadTask,
                executor);

        ((AbstractFutureBase) loadedAd).addListener(signalTask::finish, executor);
        return loadedAd;
    }

    @Override
    public final boolean isLoadable(LoadPair nativeUnitSpec, CacheProvider nativePara) {
        // A null nativeInfo short-circuits before the template is read, so no NullPointerException
        // can come from here.
        return nativePara.nativeInfo != null && nativePara.nativeInfo.template != null;
    }
}
