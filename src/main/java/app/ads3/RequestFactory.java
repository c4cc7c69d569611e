package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.AdConfig;
import app.ads.AdWebView2;
import app.ads.AnalyticsHub;
import app.ads.AppSettings;
import app.ads.AsyncDispatcher;
import app.ads.ContextProvider3;
import app.ads.LazyValue;
import app.ads.RequestBuilder8;
import app.ads.SessionHolderProvider;
import app.ads.SignalsBridge;
import app.ads.TaskExecutor;
import app.ads.TaskExecutors;
import app.ads.ValueFactory;
import app.ads.ValueSource;
import app.guard.Guard;

/** Factory for {@link RequestContext} objects. */
public final class RequestFactory implements ValueFactory {

  public final ValueSource<AdConfig> config;

  public final ValueSource<Context> context;

  public final ValueSource<AnalyticsHub> clock;

  public final ValueSource<LazyValue<SignalsBridge>> eventSource;

  public final ValueSource<ScheduledExecutorService> scheduler;

  public final ValueSource<RequestBuilder8> uiSettings;

  public final ValueSource<AdWebView2> networkClient;

  public final ValueSource<AsyncDispatcher> storage;

  public final ValueSource<AppSettings> logger;

  public RequestFactory(
      ValueSource<AdConfig> config,
      ValueSource<Context> context,
      ValueSource<AnalyticsHub> clock,
      ValueSource<LazyValue<SignalsBridge>> eventSource,
      ValueSource<TaskExecutor> guestDispatcher,
      ValueSource<ScheduledExecutorService> scheduler,
      ValueSource<RequestBuilder8> uiSettings,
      ValueSource<AdWebView2> networkClient,
      ValueSource<AsyncDispatcher> storage,
      ValueSource<AppSettings> logger) {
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
   * Each call reads every source again and builds a new RequestContext. Argument order must match
   * the RequestContext constructor.
   */
  @Override
  public final Object get() {
    AdConfig configValue = config.provide();
    // context must be a ContextProvider3 and logger a SessionHolderProvider. Any other ValueSource
    // implementation throws ClassCastException here.
    Context contextValue = ((ContextProvider3) context).provideContext();
    AnalyticsHub clockValue = clock.provide();
    LazyValue<SignalsBridge> eventSourceValue = eventSource.provide();
    // The dispatcher comes from the static TaskExecutors.defaultDispatcher, not from a constructor
    // source. It is checked with Guard.notNull before being passed on.
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    Guard.notNull(dispatcher);
    ScheduledExecutorService schedulerValue = scheduler.provide();
    RequestBuilder8 uiSettingsValue = uiSettings.provide();
    AdWebView2 networkClientValue = networkClient.provide();
    AsyncDispatcher storageValue = storage.provide();
    AppSettings loggerValue = ((SessionHolderProvider) logger).requireSession();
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
