/*
 * Assembles a new ServiceModule on each provide call from the TaskExecutors default dispatcher and
 * seven injected providers. Each provider is queried at that moment rather than at construction.
 * The executor provider passed to the constructor is not kept, so the dispatcher always comes from
 * TaskExecutors.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.util.ThreadUtils;

public final class ServiceModuleFactory implements Provider2 {
  /**
   * Kept as providers rather than values, so each provide call sees their current results.
   */
  public final Provider2<ScheduledExecutorService> scheduler;
  public final Provider2<String> appId;
  public final Provider2<ConfigSupplier> configProvider;
  public final Provider2<Context> context;
  public final Provider2<AdConfig2> settings;
  public final Provider2<ServiceRegistry> storage;
  public final Provider2<EventSink> eventSink;

  public ServiceModuleFactory(Provider2<TaskExecutor> executor,
      Provider2<ScheduledExecutorService> scheduler,
      Provider2<String> appId,
      Provider2<ConfigSupplier> configProvider,
      Provider2<Context> context,
      Provider2<AdConfig2> settings,
      Provider2<ServiceRegistry> storage,
      Provider2<EventSink> eventSink) {
    this.scheduler = scheduler;
    this.appId = appId;
    this.configProvider = configProvider;
    this.context = context;
    this.settings = settings;
    this.storage = storage;
    this.eventSink = eventSink;
  }

  @Override
  public final Object provide() {
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    // The dispatcher is checked before any provider is queried, so a missing dispatcher stops the
    // build before those calls run.
    ThreadUtils.checkNotNull(executor);

    ScheduledExecutorService scheduler = this.scheduler.provide();
    String configKey = appId.provide();
    ConfigSupplier supplier = configProvider.provide();
    Context context = this.context.provide();
    AdConfig2 settings = this.settings.provide();
    ServiceRegistry storage = this.storage.provide();
    EventSink eventSink = this.eventSink.provide();

    // Arguments follow the constructor's parameter order, and appId's value is passed as
    // configKey.
    return new ServiceModule(executor, scheduler, configKey, supplier, context, settings, storage, eventSink);
  }
}
