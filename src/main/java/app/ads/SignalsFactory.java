/*
 * Provider that builds a new AsyncLoaderImpl on each call, from the default task dispatcher, an
 * AdConfig2, the session held by the settings provider and a SignalConfig.
 */
package app.ads;

import app.util.ThreadUtils;

public final class SignalsFactory implements Provider2 {
    public final Provider2<AdConfig2> providerA;
    public final Provider2<AppSettings> providerB;
    public final Provider2<SignalConfig> providerC;

    public SignalsFactory(Provider2<TaskExecutor> executorProvider, Provider2<AdConfig2> configProvider, Provider2<AppSettings> settingsProvider, Provider2<SignalConfig> signalConfigProvider) {
        this.providerA = configProvider;
        this.providerB = settingsProvider;
        this.providerC = signalConfigProvider;
    }

    @Override
    public final Object provide() {
        TaskExecutor scope = TaskExecutors.defaultDispatcher;
        // The dispatcher is read from a static field, and checkNotNull stops the build if that
        // field is null.
        ThreadUtils.checkNotNull(scope);
        AdConfig2 versionInfo = this.providerA.provide();
        // The cast requires the settings provider to be a SessionHolderProvider; its
        // requireSession supplies the AppSettings.
        AppSettings adRequestOptionsParcel = ((SessionHolderProvider) this.providerB).requireSession();
        SignalConfig signalGenerator = this.providerC.provide();
        return new AsyncLoaderImpl(scope, versionInfo, adRequestOptionsParcel, signalGenerator);
    }
}
