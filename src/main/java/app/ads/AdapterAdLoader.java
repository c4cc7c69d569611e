/*
 * Takes mediation adapters through initialization, ad loading and runtime creation. initialize
 * either starts adapter initialization, with an InitializationCallback placed on the adapter's
 * listener, or goes straight to loadAdFromAdapter when the adapter reports it is already
 * initialized. createAd builds a per-request AppGraph, subscribes an AdapterEventListener to its
 * event bus on this loader's executor, and points the adapter listener at a LifecycleListener
 * before returning the runtime. Both listener fields are written while holding the
 * AdapterListener's own monitor.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;


import ads.debug.AdLog;

public final class AdapterAdLoader implements AdCreatorFactory {
    public final Context context;
    public final Executor executor;

    public final AbstractAdFetcher loaderFactory;


    public AdapterAdLoader(Context context, Executor executor, AbstractAdFetcher loaderFactory) {
        this.context = context;
        this.executor = executor;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final void initialize(LoadPair transaction, CacheProvider config, AdapterWrapper2 adapterWrapper2) {
        try {
            // An uninitialized adapter gets initialize and the method returns; loading is not
            // started in this branch.
            if (!((MediationAdapter) adapterWrapper2.adapter).isInitialized()) {
                InitializationCallback callback = new InitializationCallback(this, transaction, config, adapterWrapper2);
                AdapterListener adapterListener = (AdapterListener) adapterWrapper2.listener;
                // The callback is installed before the adapter's initialize call, so it is already
                // present when that call runs.
                synchronized (adapterListener) {
                    adapterListener.callback = callback;
                }
                MediationAdapter adapter = (MediationAdapter) adapterWrapper2.adapter;
                Context context = this.context;
                AdRequestParcel adRequest = transaction.requestHolder.request.adRequest;
                InitializationListener initializationListener = (InitializationListener) adapterWrapper2.listener;
                String adapterConfig = config.adapterConfig.toString();
                if (adapter == null) {
                    throw null;
                }
                try {
                    // The context is wrapped in an ObjectWrapper, and the adapter config is passed
                    // in its string form.
                    adapter.delegate.initialize(new ObjectWrapper<>(context), adRequest, null, initializationListener, adapterConfig);
                    return;
                } catch (Throwable th) {
                    throw new WrappedException4(th);
                }
            }
            loadAdFromAdapter(transaction, config, adapterWrapper2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Asks the adapter to load with the transaction's ad request and the config string.
     * Exceptions, including the NullPointerException for a null adapter, are logged as a warning
     * with the adapter id and do not propagate.
     */
    public static final void loadAdFromAdapter(LoadPair transaction, CacheProvider config, AdapterWrapper2<MediationAdapter, AdapterListener> adapterWrapper2) {
        try {
            MediationAdapter adapter = adapterWrapper2.adapter;
            AdRequestParcel adRequest = transaction.requestHolder.request.adRequest;
            String adapterConfig = config.adapterConfig.toString();
            if (adapter == null) {
                throw null;
            }
            try {
                adapter.delegate.loadAd(adRequest, adapterConfig);
                return;
            } catch (Throwable th) {
                throw new WrappedException4(th);
            }
        } catch (Exception e) {
            AdLog.warnWithThrowable("Fail to load ad from adapter " + String.valueOf(adapterWrapper2.adapterId), e);
        }
    }

    @Override
    public final Object createAd(LoadPair transaction, CacheProvider config, AdapterWrapper2 adapterWrapper2) {
        AbstractAdFetcher abstractAdFetcher = this.loaderFactory;

        RequestHolder3 daggerRequestHolder = new RequestHolder3(transaction, config, adapterWrapper2.adapterId);

        AdapterEventBridge eventBridge = new AdapterEventBridge(adapterWrapper2);
        BufferedSource bufferedSource = new BufferedSource(eventBridge);
        AdFetcherImpl fetcher = (AdFetcherImpl) abstractAdFetcher;
        // The loader factory must be an AdFetcherImpl; its component and module seed the
        // per-request AppGraph together with the request holder and the buffered adapter events.
        AppGraph daggerAdComponent = new AppGraph(fetcher.component, fetcher.module, daggerRequestHolder, bufferedSource);
        Eventbus clock = daggerAdComponent.getClock();
        MediationAdapter adapter = (MediationAdapter) adapterWrapper2.adapter;

        AdapterEventListener eventListener = new AdapterEventListener(adapter);

        // Adapter events from the graph's bus are delivered on this loader's executor.
        clock.subscribe(eventListener, this.executor);
        MetricsEmitter metrics = daggerAdComponent.metricsProvider.getValue();
        AdRouter router = daggerAdComponent.routerProvider.getValue();
        AdFormListener form = daggerAdComponent.formProvider.getValue();
        EventLog eventLog = daggerAdComponent.getEventLog();

        AdapterListener adapterListener = (AdapterListener) adapterWrapper2.listener;

        LifecycleListener lifecycleListener = new LifecycleListener(form, router, metrics, eventLog);
        // Takes the same lock that initialize uses when it sets the callback.
        synchronized (adapterListener) {
            adapterListener.listener = lifecycleListener;
        }
        return daggerAdComponent.createRuntime();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
