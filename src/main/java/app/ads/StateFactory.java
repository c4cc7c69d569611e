/*
 * Assembles an AdState from its providers: context, settings, config, executor, event tracker and
 * request factory each come from a provider, while RequestOptions is created directly. Nothing is
 * cached between calls, so every AdState gets the values the providers give at that moment.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class StateFactory implements Provider2 {
   public final Provider2<Context> contextProvider;
   public final Provider2<AppSettings> configProvider;
   public final Provider2<AdConfig2> clockProvider;
   public final Provider2<Executor> executorProvider;
   public final Provider2<EventTracker> eventLogger;
   public final Provider2<AdRequestFactory> timeProvider;

   public StateFactory(Provider2<Context> contextProvider, Provider2<AppSettings> configProvider, Provider2<AdConfig2> clockProvider, Provider2<Executor> executorProvider, Provider2<EventTracker> eventLogger, Provider2<AdRequestFactory> timeProvider, Provider2<RequestOptions> optionsProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.clockProvider = clockProvider;
      this.executorProvider = executorProvider;
      this.eventLogger = eventLogger;
      this.timeProvider = timeProvider;
   }

   /**
    * Calls each provider once per provide().
    */
   @Override public final Object provide() {
      Context context = this.contextProvider.provide();
      // The settings provider is cast to SessionHolderProvider and read with requireSession
      // instead of provide, so it must be of that type or a ClassCastException follows.
      AppSettings settings = ((SessionHolderProvider)this.configProvider).requireSession();
      AdConfig2 config = this.clockProvider.provide();
      Executor executor = this.executorProvider.provide();
      EventTracker tracker = this.eventLogger.provide();
      AdRequestFactory requestFactory = this.timeProvider.provide();
      // A new RequestOptions per call means the options object is not shared between AdState
      // instances built here.
      RequestOptions options = new RequestOptions();
      return new AdState(context, settings, config, executor, tracker, requestFactory, options);
   }
}
