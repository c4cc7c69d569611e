/*
 * Provider that wraps each provided AdSessionConfig in a FutureAdapter bound to the main-thread
 * dispatcher.
 */
package app.ads;

public final class SignalsFutureProvider implements Provider2 {
    public final Provider2<AdSessionConfig> configProvider;

    public SignalsFutureProvider(AdModule adModule, Provider2<AdSessionConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object provide() {
        AdSessionConfig provide = this.configProvider.provide();
        return new FutureAdapter<>(provide, TaskExecutors.mainThreadDispatcher);
    }
}
