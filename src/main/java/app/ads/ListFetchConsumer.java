/*
 * Callback for a string result: on success it builds tracking URLs from the UrlPingTask's builder,
 * load pair and cache provider, inserting the result string, and publishes them; failures are
 * ignored.
 */
package app.ads;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

import java.util.List;

public final class ListFetchConsumer implements ResultHandler {
   public final UrlPingTask state;

   public ListFetchConsumer(UrlPingTask state) {
      this.state = state;
   }

   @Override public final void onFailure(Throwable error) {
   }

   @Override public final void onSuccess(Object result) {
      String value = (String)result;
      UrlPingTask task = this.state;
      EventPublisher publisher = task.publisher;
      TrackingUrlBuilder builder = task.urlBuilder;
      LoadPair loadPair = task.loadPair;
      CacheProvider provider = task.cacheProvider;
      List<String> urls = builder.buildUrls(loadPair, provider, false, "", value, provider.trackingUrls);
      ActivityLauncher launcher = AdServices.INSTANCE.signalUtils;
      // Priority is 2 while the app is in the foreground and 1 otherwise.
      publisher.publishAllWithPriority(urls, ActivityLauncher.isAppForeground(this.state.context) ? 2 : 1);
   }
}
