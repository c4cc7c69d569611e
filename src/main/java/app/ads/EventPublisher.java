/*
 * Publishes URLs either straight to an AsyncDispatcher's executor or, when the cache provider is
 * enabled, as timestamped records posted to a listener. The batch methods call publish for each
 * URL in list order, with phase 2 by default or a priority the caller gives.
 */
package app.ads;

import ads.internal.AdServices;

import java.util.List;

public final class EventPublisher {

  public final AdListener2 listener;
  public final AsyncDispatcher dispatcher;
  public final CacheProvider cacheProvider;
  public final HeaderValue header;

  public EventPublisher(
      AdListener2 adObserver,
      AsyncDispatcher mobileAdsDispatch,
      CacheProvider callbackQueue,
      HeaderValue headerData) {
    cacheProvider = callbackQueue;
    header = headerData;
    listener = adObserver;
    dispatcher = mobileAdsDispatch;
  }

  public final void publish(String url, int phase) {
    // With caching off the phase is not used; the URL goes to a StringCallbackTask on the
    // dispatcher's executor.
    if (!cacheProvider.enabled) {
      dispatcher.executor.execute(new StringCallbackTask(dispatcher, url));
      return;
    }

    TimestampedRecord entry =
        new TimestampedRecord(AdServices.INSTANCE.threadPool.currentTimeMillis(), header.type, url, phase);
    listener.post(new RecordTask(listener, entry));
  }

  public final void publishAll(List<String> list) {
    for (String url : list) {
      publish(url, 2);
    }
  }

  public final void publishAllWithPriority(List<String> list, int priority) {
    for (String url : list) {
      publish(url, priority);
    }
  }
}
