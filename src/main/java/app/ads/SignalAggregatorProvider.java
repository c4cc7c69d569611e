package app.ads;

import app.util.ScheduledTimer;

import java.util.Set;

public final class SignalAggregatorProvider
implements Supplier {
    public final Provider2<FirstDependency> qiProvider;
    public final Provider2<Set<SignalCollector>> setProvider;
    public final Provider2<ScheduledTimer> configProvider;

    public SignalAggregatorProvider(Provider2<FirstDependency> provider2, Provider2<Set<SignalCollector>> provider22, Provider2<ScheduledTimer> provider23) {
        this.qiProvider = provider2;
        this.setProvider = provider22;
        this.configProvider = provider23;
    }

    /**
     * Builds a new aggregator on every call from freshly fetched dependencies. The set provider
     * must be a SetFactory, or the cast throws ClassCastException.
     */
    @Override
    public final Object get() {
        FirstDependency firstDependency = this.qiProvider.get();
        Set set = ((SetFactory)this.setProvider).get();
        ScheduledTimer scheduledTimer = this.configProvider.get();
        return new SignalAggregator(firstDependency, set, scheduledTimer);
    }
}
