package app.ads;

public final class SignalsFutureProvider implements Supplier {
    public final Provider2<AdSessionConfig> configProvider;

    public SignalsFutureProvider(AdModule adModule, Provider2<AdSessionConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        AdSessionConfig provide = this.configProvider.get();
        return new FutureAdapter<>(provide, TaskExecutors.backgroundDispatcher);
    }
}
