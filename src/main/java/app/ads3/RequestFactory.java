/*
 * Builds a new RequestContext on each provide() call from nine injected providers plus the static
 * default task dispatcher. The constructor only stores the providers and resolves none of them.
 * Each provide() call therefore resolves every provider again and passes the values positionally
 * to RequestContext.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.AdConfig;
import app.ads.AdWebView2;
import app.ads.AnalyticsHub;
import app.ads.AppSettings;
import app.ads.AsyncDispatcher;
import app.ads.Supplier2;
import app.ads.RequestBuilder8;
import app.ads.SignalsBridge;
import app.ads.TaskExecutor;
import app.ads.TaskExecutors;
import app.ads.Provider2;
import app.util.ThreadUtils;

/** Factory for {@link RequestContext} objects. */
public final class RequestFactory implements Provider2 {

  public final Provider2<AdConfig> config;

  public final Provider2<Context> context;

  public final Provider2<AnalyticsHub> clock;

  public final Provider2<Supplier2<SignalsBridge>> eventSource;

  public final Provider2<ScheduledExecutorService> scheduler;

  public final Provider2<RequestBuilder8> uiSettings;

  public final Provider2<AdWebView2> networkClient;

  public final Provider2<AsyncDispatcher> storage;

  public final Provider2<AppSettings> logger;

  public RequestFactory(
      Provider2<AdConfig> config,
      Provider2<Context> context,
      Provider2<AnalyticsHub> clock,
      Provider2<Supplier2<SignalsBridge>> eventSource,
      Provider2<TaskExecutor> guestDispatcher,
      Provider2<ScheduledExecutorService> scheduler,
      Provider2<RequestBuilder8> uiSettings,
      Provider2<AdWebView2> networkClient,
      Provider2<AsyncDispatcher> storage,
      Provider2<AppSettings> logger) {
    this.config = config;
    this.context = context;
    this.clock = clock;
    this.eventSource = eventSource;
    this.scheduler = scheduler;
    this.uiSettings = uiSettings;
    this.networkClient = networkClient;
    this.storage = storage;
    this.logger = logger;
  }

  /**
   * Provider2 is implemented raw here, so provide() returns Object and callers must cast the
   * result to RequestContext.
   */
  @Override
  public final Object provide() {
    // Providers are resolved in constructor argument order, with the dispatcher inserted fifth to
    // match its place among RequestContext's arguments.
    AdConfig configValue = config.provide();
    Context contextValue = context.provide();
    AnalyticsHub clockValue = clock.provide();
    Supplier2<SignalsBridge> eventSourceValue = eventSource.provide();
    // The dispatcher comes from the static TaskExecutors.defaultDispatcher, not from a constructor
    // source. It is checked with ThreadUtils.checkNotNull before being passed on.
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    ScheduledExecutorService schedulerValue = scheduler.provide();
    RequestBuilder8 uiSettingsValue = uiSettings.provide();
    AdWebView2 networkClientValue = networkClient.provide();
    AsyncDispatcher storageValue = storage.provide();
    AppSettings loggerValue = logger.provide();
    // The ten arguments are positional, so any reordering here must follow RequestContext's
    // parameter order, or values of differing types land in the wrong slots.
    return new RequestContext(
        configValue,
        contextValue,
        clockValue,
        eventSourceValue,
        dispatcher,
        schedulerValue,
        uiSettingsValue,
        networkClientValue,
        storageValue,
        loggerValue);
  }
}
