/*
 * Loads and assembles banner-style ads through an adapter. initialize picks an ad size and asks
 * the adapter to load either an interscroller or a regular banner. createAd later fetches the
 * loaded view, builds an AppComponent5 graph around it and returns that graph's snapshot. Both
 * methods branch on the same ENABLE_INTERSCROLLER flag plus the config's isInterscroller bit, so
 * the flag must read the same across the two calls for createAd to query the kind of ad that was
 * loaded. Adapter failures inside the try blocks are rethrown as ConfigException.
 */
package app.ads;

import app.util.ThreadUtils;

import ads.AdSize;
import ads.debug.AdLog;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class InterscrollerAdLoader implements AdCreatorFactory {
  public final Context context;
  public final ProviderHolder4 config;
  public final Executor executor;

  public InterscrollerAdLoader(Context context, ProviderHolder4 config, Executor executor) {
    this.context = context;
    this.config = config;
    this.executor = executor;
  }

  @Override
  public final void initialize(
      LoadPair loadPair, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper)
      throws ConfigException {
    AdSizeParcel adSizeParcel;
    AdSizeParcel requestedSize = loadPair.requestInfo.targeting.adSize;
    // Fluid requests get an auto-height size and take precedence over the interscroller size, even
    // when the interscroller load path is chosen below.
    if (requestedSize.isFluid) {
      AdSize adSize = new AdSize(requestedSize.width, requestedSize.height);
      adSize.isAutoHeight = true;
      adSize.widthValue = requestedSize.height;
      adSizeParcel = new AdSizeParcel(context, adSize);
    } else if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_INTERSCROLLER).booleanValue()
        && cacheProvider.isInterscroller) {
      AdSize adSize = new AdSize(requestedSize.width, requestedSize.height);
      adSize.isFullWidth = true;
      adSize.heightValue = requestedSize.height;
      adSizeParcel = new AdSizeParcel(context, adSize);
    } else {
      // Otherwise the size is derived from the config's adSizes list.
      adSizeParcel = ThreadUtils.toAdSizeParcel(context, cacheProvider.adSizes);
    }

    // The flag is read again here rather than reused from above. In the fluid case this test alone
    // decides which adapter load call runs.
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_INTERSCROLLER).booleanValue()
        && cacheProvider.isInterscroller) {
      // The casts of adapter and listener sit outside the try block, so a wrapper holding other
      // types fails with ClassCastException rather than ConfigException.
      AdapterHolder adapterHolder = (AdapterHolder) adapterWrapper.adapter;
      String requestParams = cacheProvider.requestParams.toString();
      String signals = LogUtils.SignalFormatter.describe(cacheProvider.signalConfig);
      AdapterListener callback = (AdapterListener) adapterWrapper.listener;
      // Catching Throwable turns both remote and runtime errors from the adapter into
      // ConfigException for the caller.
      try {
        adapterHolder
            .adapter
            .loadInterscroller(
                new ObjectWrapper<>(context),
                adSizeParcel,
                loadPair.requestInfo.targeting.requestParcel,
                requestParams,
                signals,
                callback);
      } catch (Throwable e) {
        throw new ConfigException(e);
      }
    } else {
      AdapterHolder adapterHolder = (AdapterHolder) adapterWrapper.adapter;
      String requestParams = cacheProvider.requestParams.toString();
      String signals = LogUtils.SignalFormatter.describe(cacheProvider.signalConfig);
      AdapterListener callback = (AdapterListener) adapterWrapper.listener;
      try {
        adapterHolder
            .adapter
            .loadBanner(
                new ObjectWrapper<>(context),
                adSizeParcel,
                loadPair.requestInfo.targeting.requestParcel,
                requestParams,
                signals,
                callback);
      } catch (Throwable e) {
        throw new ConfigException(e);
      }
    }
  }

  @Override
  public final Object createAd(
      final LoadPair loadPair, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper)
      throws ConfigException {
    AdapterHolder adapterHolder = (AdapterHolder) adapterWrapper.adapter;
    View interscrollerView;
    boolean isAutoHeight;
    // This branch must match the one taken in initialize. The null check below treats a missing
    // interscroller ad as a failure of the earlier load.
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLE_INTERSCROLLER).booleanValue()
        && cacheProvider.isInterscroller) {
      InterscrollerAd interscrollerAd;
      try {
        interscrollerAd = adapterHolder.adapter.getInterscrollerAd();
      } catch (Throwable e) {
        throw new ConfigException(e);
      }
      if (interscrollerAd == null) {
        AdLog.error(
            "getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.");
        throw new ConfigException(new Exception(
            "getInterscrollerAd should not be null after loadInterscrollerAd loaded ad."));
      }
      try {
        interscrollerView =
            (View) ObjectWrapper.unwrap(interscrollerAd.getView());
        isAutoHeight = interscrollerAd.isAutoHeight();
      } catch (RemoteException e) {
        throw new ConfigException(e);
      }
      if (interscrollerView == null) {
        throw new ConfigException(
            new Exception("BannerAdapterWrapper interscrollerView should not be null"));
      }
      // Auto-height views are passed through ViewBindingFunction on the background dispatcher.
      // This thread blocks on get until that step finishes, and the returned object replaces the
      // view.
      if (isAutoHeight) {
        ThreadUtilsFuture future =
            (ThreadUtilsFuture) ThreadUtils.transformAsync(
                    ThreadUtils.immediateFuture(null),
                    new ViewBindingFunction(this, interscrollerView, cacheProvider),
                    AdExecutors.backgroundDispatcher);
        try {
          interscrollerView = (View) future.get();
        } catch (InterruptedException | ExecutionException e) {
          throw new ConfigException(e);
        }
      }
    } else {
      try {
        interscrollerView =
            (View) ObjectWrapper.unwrap(adapterHolder.adapter.getAdView());
      } catch (Throwable e) {
        throw new ConfigException(e);
      }
    }

    RequestHolder3 requestHolder =
        new RequestHolder3(
            loadPair, cacheProvider, adapterWrapper.adapterId);
    SignalSourceImpl signalSource = new SignalSourceImpl(adapterHolder);
    // Only the first entry of adSizes is attached to the view config.
    CacheProviderItem response = cacheProvider.adSizes.get(0);
    AdViewConfig viewConfig =
        new AdViewConfig(
            interscrollerView,
            null,
            signalSource,
            response);
    // config is cast to its concrete implementation to reach its root and parent components.
    ProviderHolder4Impl configImpl = (ProviderHolder4Impl) config;
    AppComponent5 appComponent =
        new AppComponent5(configImpl.rootComponent,
            configImpl.parent, requestHolder,
            viewConfig);
    // The view is attached to the reporter, and a listener wrapping the adapter is registered on
    // this loader's executor, before the lifecycle is handed over.
    appComponent.viewHolder.getReporter().attachView(interscrollerView);
    appComponent
        .getSwitchStore()
        .registerListener(new ListenerAdapter(adapterHolder), executor);
    SynchronizedAdCallback callback = (SynchronizedAdCallback) adapterWrapper.listener;
    AdLifecycle lifecycle = appComponent.getLifecycle();
    // The lifecycle is assigned while holding the callback's monitor, so code that reads
    // loadCallback under the same lock sees it.
    synchronized (callback) {
      callback.loadCallback = lifecycle;
    }
    return appComponent.createSnapshot();
  }
}
