/*
 * Builds one client's dependency graph from an app module, a context, an app id and settings. The
 * context and settings are wrapped as value providers, and the timer, scheduler and client objects
 * go through ScopedProvider.scoped, with the client factory fed by the other providers.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientComponents2 {
    public final AppModule dependencies;
    public final Context context;
    public final SettingsParcel adsSettings;
    public final String appId;
    public final Provider2<Context> contextProvider;
    public final Provider2<SettingsParcel> settingsProvider;
    public final Provider2<Store2> timerProvider;
    public final Provider2<AdListenerAdapter> schedulerProvider;
    public final Provider2<AdSettings> clientProvider;

    public ClientComponents2(AppModule appModule, Context context2, String applicationCode, SettingsParcel adsSettings2) {
        dependencies = appModule;
        context = context2;
        adsSettings = adsSettings2;
        appId = applicationCode;
        contextProvider = ValueHolder3.of(context);
        settingsProvider = ValueHolder3.of(adsSettings);
        timerProvider = ScopedProvider.scoped(new ViewProviderFactory(dependencies.logger));
        schedulerProvider = ScopedProvider.scoped(AdUtils.utils);
        Provider2<Executor> executorProvider = dependencies.executor;
        // This has to run after the providers it reads have been assigned; it also takes the
        // module's executor and ad listener.
        clientProvider = ScopedProvider.scoped(new NativeAdPresenterFactory(contextProvider, executorProvider, settingsProvider, dependencies.adListener, timerProvider, schedulerProvider, Constants4.value));
    }
}
