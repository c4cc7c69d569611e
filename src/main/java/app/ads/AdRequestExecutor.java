/*
 * Loads a mediated ad through an adapter in two steps that share one AdapterWrapper2. initialize
 * hands the context, request params, the cache provider's key and encoded data, and a callback to
 * the adapter's loadAd. createAd builds an AdComponent for the same load pair and cache provider
 * and returns whatever its load() produces. The wrapper's adapter must be a
 * MediationAdapterWrapper, and its listener must cast to AdapterCallback for initialize and to
 * PendingAdHolder for createAd.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.debug.Encoder;

public final class AdRequestExecutor implements AdCreatorFactory {
  public final Context context;
  public final AppSettings signalGenerator;
  public final AdComponentFactory requestFactory;
  public final Executor executor;

  public AdRequestExecutor(
      Context context,
      AppSettings signalGenerator,
      AdComponentFactory requestHandlerFactory,
      Executor executor) {
    this.context = context;
    this.signalGenerator = signalGenerator;
    this.requestFactory = requestHandlerFactory;
    this.executor = executor;
  }

  @Override
  public void initialize(
      LoadPair loadPair, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper)
      throws WrappedException4 {
    MediationAdapterWrapper adapter = (MediationAdapterWrapper) adapterWrapper.adapter;
    AdRequestParams params = loadPair.md.request.params;
    String key = cacheProvider.key.toString();
    // The key is passed as its toString form, while the data is passed as a string encoded by
    // Encoder.
    String data = Encoder.encode(cacheProvider.data);
    AdapterCallback callback = (AdapterCallback) adapterWrapper.listener;
    try {
      adapter.adapter.loadAd(
          new ObjectWrapper<>(context),
          params,
          key,
          data,
          callback);
    } catch (Throwable e) {
      // Any Throwable from loadAd, runtime errors included, is rethrown as the one checked
      // WrappedException4.
      throw new WrappedException4(e);
    }
  }

  @Override
  public Object createAd(
      LoadPair loadPair, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper) {
    RequestHolder3 requestHolder =
        new RequestHolder3(loadPair, cacheProvider, adapterWrapper.adapterId);
    ListenerSetFactory listeners =
        new ListenerSetFactory(new AdapterLoadCallback(this, adapterWrapper), null);
    AdComponentFactoryImpl factory = (AdComponentFactoryImpl) requestFactory;
    AdComponent component =
        new AdComponent(factory.appComponent, factory.componentModule, requestHolder, listeners);
    // A listener built around the same adapter is attached to the session manager, and the
    // injected executor is handed over with it.
    component
        .sessionManager()
        .attach(new AdapterListener((MediationAdapterWrapper) adapterWrapper.adapter), executor);
    PendingAdHolder pendingAd = (PendingAdHolder) adapterWrapper.listener;
    AdTracker tracker = component.tracker();
    // The tracker is stored while holding the holder's own lock, so other code that synchronizes
    // on the same holder sees the assignment.
    synchronized (pendingAd) {
      pendingAd.tracker = tracker;
    }
    return component.load();
  }
}
