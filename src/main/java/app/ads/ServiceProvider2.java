/*
 * Provider that builds a new SignalProviderLoader on each call from injected providers plus a
 * fresh TimeoutConfig. configProvider is not asked to provide a value. Instead it is cast to
 * SessionHolderProvider and its requireSession result is passed in, so it must be that type or
 * provide throws ClassCastException. In the constructor, sessionProvider is the fifth parameter
 * and configProvider the sixth, which differs from the field order; callers must match the
 * parameter list, not the fields.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProvider2 implements Provider2 {
    public final Provider2<BaseProvider> userAgentProvider;
    public final Provider2<Context> context;
    public final Provider2<Executor> executor;
    public final Provider2<AdRequestFactory> eventLogger;
    public final Provider2<AppSettings> configProvider;
    public final Provider2<AdConfig2> sessionProvider;

    public ServiceProvider2(Provider2<BaseProvider> userAgentProvider, Provider2<Context> context, Provider2<Executor> executor, Provider2<AdRequestFactory> eventLogger, Provider2<AdConfig2> sessionProvider, Provider2<AppSettings> configProvider, Provider2<SignalOptions> optionsProvider) {
        this.userAgentProvider = userAgentProvider;
        this.context = context;
        this.executor = executor;
        this.eventLogger = eventLogger;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object provide() {
        // Arguments follow the constructor order user agent, context, executor, event logger,
        // session, config session, timeouts; every provider is resolved anew on each call.
        return new SignalProviderLoader(
                userAgentProvider.provide(),
                context.provide(),
                executor.provide(),
                eventLogger.provide(),
                sessionProvider.provide(),
                ((SessionHolderProvider) configProvider).requireSession(),
                new TimeoutConfig());
    }
}
