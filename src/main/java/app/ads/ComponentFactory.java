/*
 * Assembles an AdComponent by asking each stored provider for a value on every provide call and
 * adding the static default dispatcher. Because the providers are asked again on each call, every
 * component gets whatever instances those providers hand out at that moment. The dispatcher is
 * taken from TaskExecutors.defaultDispatcher and passed through ThreadUtils.checkNotNull before
 * the remaining providers are queried.
 */
package app.ads;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ComponentFactory implements Provider2<AdComponent> {
    public final Provider2<AdListener> settingsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AppSettings> sessionProvider;
    public final Provider2<AdConfig2> clockProvider;
    public final Provider2<String> appIdProvider;
    public final Provider2<SessionState> optionsProvider;
    public final Provider2<ListenerSetImpl> setProvider;

    @Override
    public final AdComponent provide() {
        AdListener listener = this.settingsProvider.provide();
        Context context = this.contextProvider.provide();
        AppSettings appSettings = this.sessionProvider.provide();
        AdConfig2 adConfig = this.clockProvider.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        // The static dispatcher goes through checkNotNull before the later providers run and
        // before it reaches the component.
        ThreadUtils.checkNotNull(dispatcher);
        String appId = this.appIdProvider.provide();
        SessionState sessionState = this.optionsProvider.provide();
        // setProvider's factory wraps its listener set in a new ListenerSetImpl on each call.
        ListenerSetImpl listenerSet = this.setProvider.provide();
        // The arguments are passed in the order the AdComponent constructor lists them.
        return new AdComponent(listener, context, appSettings, adConfig, dispatcher, appId, sessionState, listenerSet);
    }

    /**
     * The constructor only stores the providers; none of them is asked for a value until provide
     * runs.
     */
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
