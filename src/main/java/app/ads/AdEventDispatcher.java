/*
 * Fans ad lifecycle events out to up to four optional sinks: a Cache, an EventDispatcher, an
 * AdDisplayListener and an AppEventQueue. Each handler reads a sink field into a local and
 * null-checks it. It then either calls the sink directly or posts a listener callback through
 * ThreadUtils.notifyListener. A sink left null simply does not receive the event, and the other
 * sinks are still notified. The order of calls inside a handler fixes the order that listeners see
 * the events. The LifecycleCallbacks3 entry points at the end route to the named handlers above
 * them.
 */
package app.ads;

import app.overlay.OverlayEventListener;
import app.util.ThreadUtils;
import javax.annotation.Nullable;

public final class AdEventDispatcher extends RewardListener implements LifecycleCallbacks3, Callback2, CompletionListener, ValueSink, LoadListener, ShowListener, OverlayEventListener, LifecycleListener2, Task2 {
  @Nullable
  public Cache cache;
  @Nullable
  public EventDispatcher eventDispatcher;
  @Nullable
  public AdDisplayListener adListenerAdapter;
  @Nullable
  public AppEventQueue appEventQueue;
  /**
   * This holder receives this dispatcher during field initialization, while the four sink fields
   * are still null.
   */
  public final ConfigHolder8 configHolder = new ConfigHolder8(this);

  /**
   * A show failure goes first to the app queue and then to the cache's onAdFailedToShow.
   */
  @Override
  public final void onFailure(RequestHolder2 error) {
    // The field is read once into a local so that the null check and the call act on the same
    // object, even if the field is reassigned in between.
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onFailure(error);
    }
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAdFailedToShow(error);
    }
  }

  @Override
  public final void onPause() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onPause();
    }
  }

  /**
   * Only the cache's lifecycle listener is told of a close; onReset also routes here.
   */
  public final void onAdClosed() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdRemoteListener::onAdClosed);
    }
  }

  /**
   * An open reaches the cache's lifecycle listener and then the queue's rewarded listener;
   * onDestroy also routes here.
   */
  public final void onAdOpened() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdRemoteListener::onAdOpened);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, AdRewardedCallback::onAdOpened);
    }
  }

  /**
   * The finish reason code is passed unchanged as the display listener's onClosed argument.
   */
  @Override
  public final void onFinishRequested(int reason) {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onClosed(reason);
    }
  }

  @Override
  public final void onBackPressed() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onBackPressed();
    }
  }

  @Override
  public final void onClosed() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onShown();
    }
  }

  /**
   * Each sink gets its notifications in a fixed order. The cache gets lifecycle onAdLoaded, then
   * onLoaded, then onLoadFinished. The queue gets onLoaded, then rewarded onAdLoaded, then
   * onLoadFinished. So onLoadFinished is always the last call in each sink's group.
   */
  @Override
  public final void onAdLoaded() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdRemoteListener::onAdLoaded);
      ThreadUtils.notifyListener(cache.eventCallback, AdLoadListener::onLoaded);
      ThreadUtils.notifyListener(cache.eventCallback, AdLoadListener::onLoadFinished);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onLoaded);
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, AdRewardedCallback::onAdLoaded);
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onLoadFinished);
    }
  }

  @Override
  public final void onAppEvent(String str, String str2) {
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAppEvent(str, str2);
    }
  }

  /**
   * Video start is reported only to the app queue's rewarded listener.
   */
  public final void onVideoStarted() {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, AdRewardedCallback::onVideoStarted);
    }
  }

  public final void onHidden() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onHidden();
    }
  }

  /**
   * Video completion is reported only to the app queue's rewarded listener; onCreate also routes
   * here.
   */
  public final void onVideoCompleted() {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, AdRewardedCallback::onVideoCompleted);
    }
  }

  /**
   * A load failure wraps the same CallbackStatus differently per sink: in a ListenerAdapter for
   * the cache's failure listener and in a ConsumerAdapter for the queue's result callback, both
   * posted through notifyListener. The display listener is called directly.
   */
  @Override
  public final void setValue(CallbackStatus error) {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.failureListener, new ListenerAdapter(error));
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      ThreadUtils.notifyListener(appEventQueue.resultCallback, new ConsumerAdapter(error));
    }
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onAdFailedToLoad(error);
    }
  }

  /**
   * A click goes to all four sinks in the order cache, event dispatcher, app queue, display
   * listener; a null sink is skipped without affecting the rest.
   */
  @Override
  public final void onAdClicked() {
    Cache cache = this.cache;
    if (cache != null) {
      cache.onAdClicked();
    }
    EventDispatcher eventDispatcher = this.eventDispatcher;
    if (eventDispatcher != null) {
      eventDispatcher.execute2(); // EventDispatcher's click (Task2)
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onAdClicked();
    }
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
    if (adListenerAdapter != null) {
      adListenerAdapter.onAdClicked();
    }
  }

  @Override
  public final void onEvent(RemoteInfoInterface item, String key, String value) {
    Cache cache = this.cache;
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.onEvent(item, key, value);
    }
  }

  /**
   * The queue's impressionTracker records the impression before the queue's load and rewarded
   * listeners are notified.
   */
  @Override
  public final void onAdImpression() {
    Cache cache = this.cache;
    if (cache != null) {
      ThreadUtils.notifyListener(cache.lifecycleListener, AdRemoteListener::onAdImpression);
      ThreadUtils.notifyListener(cache.eventCallback, AdLoadListener::onImpression);
    }
    AppEventQueue appEventQueue = this.appEventQueue;
    if (appEventQueue != null) {
      appEventQueue.impressionTracker.record();
      ThreadUtils.notifyListener(appEventQueue.loadListener, AdLoadListener::onImpression);
      ThreadUtils.notifyListener(appEventQueue.rewardedListener, AdRewardedCallback::onImpression);
    }
  }

  /**
   * Runs call on t only when t is non-null, so a missing sink is skipped without a
   * NullPointerException; the field value is read once, when it is passed as the argument.
   */
  public static <T> void notifyIfNotNull(@Nullable T t, Listener<T> call) {
    if (t != null) {
      call.onEvent(t);
    }
  }

  @Override
  public final void onResume() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
  }

  /**
   * A refresh goes to the cache as onAdRefreshed and to the event dispatcher's own onElse.
   */
  @Override
  public final void onElse() {
    notifyIfNotNull(cache, Cache::onAdRefreshed);
    notifyIfNotNull(eventDispatcher, EventDispatcher::onElse);
  }

  /**
   * Forwarded only to the app queue.
   */
  @Override
  public final void execute2() {
    notifyIfNotNull(appEventQueue, AppEventQueue::execute2);
  }

  @Override
  public final void onStop() {
    AdDisplayListener adListenerAdapter = this.adListenerAdapter;
  }

  // LifecycleCallbacks3 names the ad's events as AppEventQueue implements them: onReset is the
  // close, onDestroy the open, onCreate the rewarded video's completion (onPause / onResume stand
  // as above, onEvent is the reward).
  @Override
  public final void onReset() {
    onAdClosed();
  }

  @Override
  public final void onDestroy() {
    onAdOpened();
  }

  @Override
  public final void onCreate() {
    onVideoCompleted();
  }
}
