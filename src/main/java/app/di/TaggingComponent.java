/*
 * Wires the tagging object graph from a Context: each constructor step builds a provider from
 * those assigned before it, ending in a scoped ResultBuilder. Several providers are wrapped in
 * ScopedProvider.scoped. The scoped EventParamsFactory provider is cast raw and passed into many
 * slots of later factories, so they all draw on the same provider, whose product
 * ComponentBase.close later closes.
 */
package app.di;

import app.ads.ParcelUtils;
import app.ads.Provider2;
import app.ads.ScopedProvider;
import app.ads.ValueHolder3;
import app.backends.Connector;
import app.backends.SignalsWrapper;
import app.timing.ClockFactory;
import app.timing.WallClockFactory;
import app.scheduling.Batcher;
import app.scheduling.Dispatcher;
import app.scheduling.Handler;
import app.scheduling.RequestHandler;
import app.store.Bridge;
import app.store.CallbackFactory;
import app.store.EventParams;
import app.store.EventParamsFactory;
import app.store.Flags;
import app.store.Resolver;
import app.store.ScriptValueSource;
import app.work.MessageSource;
import app.work.Queue;
import app.work.QueueFactory;
import app.work.ResponseProvider;
import app.work.ResponseProviderFactory;
import app.work.Transport;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaggingComponent extends ComponentBase {
  /**
   * Set by a field initializer, so the executor provider exists before the constructor body passes
   * it to Batcher and later factories.
   */
  public Provider2<Executor> executor =
      ScopedProvider.scoped(ExecutorProvider.InstanceHolder.INSTANCE);
  public Provider2<Context> context;
  public Provider2 connection;
  public Provider2 signalsProvider;
  public Provider2 callbackProvider;
  public Provider2<String> appId;
  public Provider2<EventParams> dispatcherProvider;
  public Provider2<MessageSource> messageSource;
  public Provider2<Transport> transportProvider;
  public Provider2<RequestHandler> requestHandler;
  public Provider2<ResponseProvider> responseProvider;
  public Provider2<Queue> queueProvider;
  public Provider2<ScriptValue> resultProvider;

  public TaggingComponent(Context instance,
      TaggingComponentBuilder builder) {

    // The context is null-checked before being wrapped in ValueHolder3, which several later
    // providers read through this.context.
    ParcelUtils.checkNotNull(instance, "instance cannot be null");
    this.context = new ValueHolder3<>(instance);

    // Assignment order matters: each provider below takes fields assigned above it, and a field
    // moved later would still be null when passed.
    this.connection =
        new Connector(
            this.context,
            WallClockFactory.Holder.INSTANCE,
            ClockFactory.Holder.INSTANCE);

    this.signalsProvider = ScopedProvider.scoped(
        new SignalsWrapper(this.context, connection));

    this.callbackProvider =
        new CallbackFactory(this.context,
            Flags.InstanceHolder.INSTANCE,
            Resolver.InstanceHolder.INSTANCE);

    this.appId = new ScriptValueSource(context);

    // This provider is scoped so every consumer shares one instance. It is cast raw because
    // consumers expect other provider types, and Batcher, ResponseProviderFactory and QueueFactory
    // each take it in more than one slot.
    this.dispatcherProvider =
        ScopedProvider.scoped(
            new EventParamsFactory(
                WallClockFactory.Holder.INSTANCE,
                ClockFactory.Holder.INSTANCE,
                Bridge.InstanceHolder.INSTANCE,
                callbackProvider,
                appId));

    this.messageSource =
        new Dispatcher(
            WallClockFactory.Holder.INSTANCE);

    // This provider is not scoped, unlike signalsProvider and dispatcherProvider.
    this.transportProvider =
        new Handler(
            context,
            (Provider2) dispatcherProvider,
            messageSource,
            ClockFactory.Holder.INSTANCE);

    this.requestHandler =
        new Batcher(
            executor,
            signalsProvider,
            transportProvider,
            (Provider2) dispatcherProvider,
            (Provider2) dispatcherProvider);

    this.responseProvider =
        new ResponseProviderFactory(
            context,
            signalsProvider,
            (Provider2) dispatcherProvider,
            transportProvider,
            executor,
            (Provider2) dispatcherProvider,
            WallClockFactory.Holder.INSTANCE,
            ClockFactory.Holder.INSTANCE,
            (Provider2) dispatcherProvider);

    this.queueProvider =
        new QueueFactory(
            executor,
            (Provider2) dispatcherProvider,
            transportProvider,
            (Provider2) dispatcherProvider);

    // resultProvider comes last because ResultBuilder needs requestHandler, responseProvider and
    // queueProvider, all assigned above.
    this.resultProvider =
        ScopedProvider.scoped(
            new ResultBuilder(
                WallClockFactory.Holder.INSTANCE,
                ClockFactory.Holder.INSTANCE,
                (Provider2) requestHandler,
                responseProvider,
                queueProvider));
  }
}
