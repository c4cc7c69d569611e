package app.ads;

/**
 * ParamsComponent's key store: each call builds a new ConfigWrapper2 over a TimestampHolder
 * from the given provider (ExecutorProvider5 makes the same two steps itself).
 */
public final class DependencyProvider implements Provider2<ConfigWrapper2> {
    public final Provider2<TimestampHolder> timestampProvider;

    public DependencyProvider(Provider2<TimestampHolder> timestampProvider) {
        this.timestampProvider = timestampProvider;
    }

    @Override
    public final ConfigWrapper2 provide() {
        return new ConfigWrapper2(this.timestampProvider.provide());
    }
}
