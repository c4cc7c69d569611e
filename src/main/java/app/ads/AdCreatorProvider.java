/*
 * Builds a new AdCreator on each provide call from one instance taken from each stored provider
 * plus the static default dispatcher in TaskExecutors. Nothing is resolved at construction time.
 * Whether repeated calls share instances depends on the providers themselves.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

/**
 * The type parameter flows only through the ResultHolder provider and the returned AdCreator.
 */
public final class AdCreatorProvider<AdT> implements Provider2<AdCreator<AdT>> {
   public final Provider2<ConfigSource> configSourceProvider;
   public final Provider2<AdUnitProvider> adUnitProvider;
   public final Provider2<SignalBundle> signalBundleProvider;
   public final Provider2<ZeroInitSource> zeroInitProvider;
   public final Provider2<AsyncDispatcher> dispatcherProvider;
   public final Provider2<ResultHolder<AdT>> resultHolderProvider;
   public final Provider2<ScheduledExecutorService> schedulerProvider;
   public final Provider2<PendingRequestRegistry> pendingRequestProvider;

   @Override
   public final AdCreator<AdT> provide() {
      // The values are gathered in the order of the AdCreator constructor arguments, with the
      // default dispatcher placed between the result holder and the scheduler.
      ConfigSource configSource = this.configSourceProvider.provide();
      AdUnitProvider adUnits = this.adUnitProvider.provide();
      SignalBundle signalBundle = this.signalBundleProvider.provide();
      ZeroInitSource zeroInitSource = this.zeroInitProvider.provide();
      AsyncDispatcher dispatcher = this.dispatcherProvider.provide();
      ResultHolder resultHolder = this.resultHolderProvider.provide();
      TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
      // The static dispatcher is passed through ThreadUtils.checkNotNull before it is handed to
      // the new AdCreator.
      ThreadUtils.checkNotNull(defaultDispatcher);
      ScheduledExecutorService scheduler = this.schedulerProvider.provide();
      PendingRequestRegistry registry = this.pendingRequestProvider.provide();
      return new AdCreator<>(configSource, adUnits, signalBundle, zeroInitSource, dispatcher, resultHolder,
            defaultDispatcher, scheduler, registry);
   }

   /**
    * Only stores the providers; none of them is called until provide runs.
    */
   public AdCreatorProvider(Provider2<ConfigSource> configSourceProvider, Provider2<AdUnitProvider> adUnitProvider,
         Provider2<SignalBundle> signalBundleProvider, Provider2<ZeroInitSource> zeroInitProvider,
         Provider2<AsyncDispatcher> dispatcherProvider, Provider2<ResultHolder<AdT>> resultHolderProvider,
         Provider2<Executor> executorProvider, Provider2<ScheduledExecutorService> schedulerProvider,
         Provider2<PendingRequestRegistry> pendingRequestProvider) {
      this.configSourceProvider = configSourceProvider;
      this.adUnitProvider = adUnitProvider;
      this.signalBundleProvider = signalBundleProvider;
      this.zeroInitProvider = zeroInitProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.resultHolderProvider = resultHolderProvider;
      this.schedulerProvider = schedulerProvider;
      this.pendingRequestProvider = pendingRequestProvider;
   }
}
