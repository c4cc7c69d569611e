package app.ads;

import app.overlay.OverlayEventListener;
import app.util.ThreadUtils;
import javax.annotation.Nullable;

/**
 * Fans each ad event out to whichever of the four nullable targets are set. Each field is read
 * once into a local, so clearing it on another thread can't cause a NullPointerException between
 * the check and the call.
 */
public final class AdEventDispatcher extends RewardListener implements LifecycleCallbacks3, Callback2, CompletionListener, ValueSink, ShowListener, OverlayEventListener, LifecycleListener2, Task2 {
  @Nullable
  public Cache cache;
  @Nullable
  public EventDispatcher eventDispatcher;
  @Nullable
  public AdListenerAdapter adListenerAdapter;
  @Nullable
  public AppEventQueue appEventQueue;
  public final ConfigHolder8 configHolder = new ConfigHolder8(this);

  @Override
  public final void onAdFailedToShow(RequestHolder2 error) {
    // Failures to show go to the queue first, then the cache.
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onAdFailedToShow(error);
    }
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAdFailedToShow(error);
    }
  }

  /**
   * Pause, close, back, shown and hidden events go only to the adapter.
   */
  @Override
  public final void onPause() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onPause();
    }
  }

  @Override
  public final void onAdClosed() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdLifecycleListener::onAdClosed);
    }
  }

  @Override
  public final void onAdOpened() {
    // The cache's lifecycle listener hears of the open before the queue's rewarded listener.
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdLifecycleListener::onAdOpened);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, RewardedAdListener::onAdOpened);
    }
  }

  @Override
  public final void onClosed(int reason) {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onClosed(reason);
    }
  }

  @Override
  public final void onBackPressed() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onBackPressed();
    }
  }

  @Override
  public final void onShown() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onShown();
    }
  }

  @Override
  public final void onAdLoaded() {
    // On each target the loaded notifications come first, and the load-finished callback is issued
    // last.
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdLifecycleListener::onAdLoaded);
      ThreadUtils.notifyListener(cache.eventCallback, AdEventCallback::onLoaded);
      ThreadUtils.notifyListener(cache.eventCallback, AdEventCallback::onLoadFinished);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onLoaded);
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, RewardedAdListener::onAdLoaded);
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onLoadFinished);
    }
  }

  @Override
  public final void onAppEvent(String str, String str2) {
    // App events reach only the cache.
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAppEvent(str, str2);
    }
  }

  @Override
  public final void onVideoStarted() {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    // Video and reward events reach only the queue.
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, RewardedAdListener::onVideoStarted);
    }
  }

  @Override
  public final void onHidden() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onHidden();
    }
  }

  @Override
  public final void onVideoCompleted() {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, RewardedAdListener::onVideoCompleted);
    }
  }

  @Override
  public final void onAdFailedToLoad(CallbackStatus error) {
    Cache cache = this.cache;
    if (cache != null) {
      // The error is wrapped differently for each target: ListenerAdapter for the cache,
      // ConsumerAdapter for the queue. The adapter receives it unwrapped.
      ThreadUtils.notifyListener(cache.failureListener, new ListenerAdapter(error));
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.failureListener, new ConsumerAdapter(error));
    }
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onAdFailedToLoad(error);
    }
  }

  @Override
  public final void onAdClicked() {
    // All four targets are notified, in order: cache, dispatcher, queue, adapter.
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAdClicked();
    }
    EventDispatcher eventDispatcher = this.eventDispatcher;
    if (eventDispatcher != null) {
      eventDispatcher.onAdClicked();
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onAdClicked();
    }
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onAdClicked();
    }
  }

  @Override
  public final void setValue(CallbackStatus value) {
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.setValue(value);
    }
  }

  @Override
  public final void onRewarded(RemoteInfoInterface item, String key, String value) {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onEvent(item, key, value);
    }
  }

  @Override
  public final void onAdImpression() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdLifecycleListener::onAdImpression);
      ThreadUtils.notifyListener(cache.eventCallback, AdEventCallback::onImpression);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      // The impression is recorded on the tracker before any listener is told.
      appEventQueue.impressionTracker.record();
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onImpression);
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, RewardedAdListener::onImpression);
    }
  }

  /**
   * Runs call on t only when t is non-null. A null target is skipped silently.
   */
  public static <T> void notifyIfNotNull(@Nullable T t, Listener<T> call) {
    if (t != null) {
      call.onEvent(t);
    }
  }

  @Override
  public final void onResume() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
  }

  @Override
  public final void onAdRefreshed() {
    // Each field is read once when passed, so the null check and the call see the same object.
    notifyIfNotNull(cache, Cache::onAdRefreshed);
    notifyIfNotNull(eventDispatcher, EventDispatcher::onAdRefreshed);
  }

  @Override
  public final void onAdRendered() {
    notifyIfNotNull(appEventQueue, AppEventQueue::onAdRendered);
  }

  @Override
  public final void onUserLeaveHint() {
    AdListenerAdapter adListenerAdapter = this.adListenerAdapter;
  }
}
