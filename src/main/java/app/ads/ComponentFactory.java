package app.ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ComponentFactory implements Supplier<AdComponent> {
    public final Provider2<AdListener> settingsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> sessionProvider;
    public final Provider2<AdConfig2> clockProvider;
    public final Provider2<String> appIdProvider;
    public final Provider2<SessionState> optionsProvider;
    public final Provider2<ListenerSetImpl> setProvider;

    @Override
    public final AdComponent get() {
        AdListener listener = this.settingsProvider.get();
        // contextProvider, sessionProvider and clockProvider must be the concrete factories cast
        // here. Any other Provider2 throws ClassCastException.
        Context context = ((ContextFactory) this.contextProvider).provideContext();
        AppSettings appSettings = ((AppSettingsFactory) this.sessionProvider).provideAppSettings();
        AdConfig2 adConfig = ((AdConfigFactory) this.clockProvider).provideAdConfig();
        // The dispatcher is the shared TaskExecutors default, checked by verifyExecutor before it
        // reaches the component.
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.verifyExecutor(dispatcher);
        String appId = this.appIdProvider.get();
        SessionState sessionState = ((SessionStateFactory) this.optionsProvider).get();
        // setProvider must be a ListenerSetFactory whose listenersProvider is a SetSupplier. The
        // set it returns is wrapped in a new ListenerSetImpl.
        Set listeners = ((SetSupplier) ((ListenerSetFactory) this.setProvider).listenersProvider).get();
        ListenerSetImpl listenerSet = new ListenerSetImpl(listeners);
        return new AdComponent(listener, context, appSettings, adConfig, dispatcher, appId, sessionState, listenerSet);
    }

    public ComponentFactory(Provider2<AdListener> settingsProvider, Provider2<Context> contextProvider, Provider2<AppSettings> sessionProvider, Provider2<AdConfig2> clockProvider, Provider2<Executor> dispatcherProvider, Provider2<String> appIdProvider, Provider2<SessionState> optionsProvider, Provider2<ListenerSetImpl> setProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.appIdProvider = appIdProvider;
        this.optionsProvider = optionsProvider;
        this.setProvider = setProvider;
    }
}
