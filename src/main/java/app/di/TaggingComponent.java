package app.di;

import app.backends.Connector;
import app.backends.SignalsWrapper;
import app.timing.ClockFactory;
import app.clock.HelperHolder;
import app.inject.InstanceProvider;
import app.inject.scope.FixedProvider;
import app.inject.scope.Memoizer;
import app.preconditions.Conditions;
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
   * Field initializers run before the constructor body, so executor is already set when Batcher,
   * ResponseProviderFactory and QueueFactory receive it.
   */
  public InstanceProvider<Executor> executor =
      Memoizer.memoize(ExecutorProvider.InstanceHolder.INSTANCE);
  public InstanceProvider<Context> context;
  public InstanceProvider connection;
  public InstanceProvider signalsProvider;
  public InstanceProvider callbackProvider;
  public InstanceProvider<String> appId;
  public InstanceProvider<EventParams> dispatcherProvider;
  public InstanceProvider<MessageSource> messageSource;
  public InstanceProvider<Transport> transportProvider;
  public InstanceProvider<RequestHandler> requestHandler;
  public InstanceProvider<ResponseProvider> responseProvider;
  public InstanceProvider<Queue> queueProvider;
  public InstanceProvider<ScriptValue> resultProvider;

  /**
   * Each provider is built from fields assigned above it. Moving an assignment later would pass a
   * still-null field to the consumers that come before it.
   */
  public TaggingComponent(Context instance,
      TaggingComponentBuilder builder) {

    // Checked before wrapping, so a null context fails here instead of later inside a provider.
    Conditions.Nulls.requireNonNull(instance, "instance cannot be null");
    this.context = new FixedProvider(instance);

    this.connection =
        new Connector(
            this.context,
            HelperHolder.InstanceHolder.INSTANCE,
            ClockFactory.InstanceHolder.INSTANCE);

    this.signalsProvider = Memoizer.memoize(
        new SignalsWrapper(this.context, connection));

    this.callbackProvider =
        new CallbackFactory(this.context,
            Flags.InstanceHolder.INSTANCE,
            Resolver.InstanceHolder.INSTANCE);

    this.appId = new ScriptValueSource(context);

    // This one memoized value is passed under raw casts to many parameter slots.
    // ComponentBase.close also casts it to EventStore, so what it yields must satisfy all of those
    // types.
    this.dispatcherProvider =
        Memoizer.memoize(
            new EventParamsFactory(
                HelperHolder.InstanceHolder.INSTANCE,
                ClockFactory.InstanceHolder.INSTANCE,
                Bridge.InstanceHolder.INSTANCE,
                callbackProvider,
                appId));

    this.messageSource =
        new Dispatcher(
            HelperHolder.InstanceHolder.INSTANCE);

    this.transportProvider =
        new Handler(
            context,
            (InstanceProvider) dispatcherProvider,
            messageSource,
            ClockFactory.InstanceHolder.INSTANCE);

    this.requestHandler =
        new Batcher(
            executor,
            signalsProvider,
            transportProvider,
            (InstanceProvider) dispatcherProvider,
            (InstanceProvider) dispatcherProvider);

    this.responseProvider =
        new ResponseProviderFactory(
            context,
            signalsProvider,
            (InstanceProvider) dispatcherProvider,
            transportProvider,
            executor,
            (InstanceProvider) dispatcherProvider,
            HelperHolder.InstanceHolder.INSTANCE,
            ClockFactory.InstanceHolder.INSTANCE,
            (InstanceProvider) dispatcherProvider);

    this.queueProvider =
        new QueueFactory(
            executor,
            (InstanceProvider) dispatcherProvider,
            transportProvider,
            (InstanceProvider) dispatcherProvider);

    // Depends on requestHandler, responseProvider and queueProvider, so it must stay the last
    // assignment.
    this.resultProvider =
        Memoizer.memoize(
            new ResultBuilder(
                HelperHolder.InstanceHolder.INSTANCE,
                ClockFactory.InstanceHolder.INSTANCE,
                (InstanceProvider) requestHandler,
                responseProvider,
                queueProvider));
  }
}
