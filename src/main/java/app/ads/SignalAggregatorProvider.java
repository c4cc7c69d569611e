/*
 * Builds a new SignalAggregator on each provide call from three freshly provided dependencies: the
 * first dependency, the set of signal collectors and the listener.
 */
package app.ads;


import java.util.Set;

public final class SignalAggregatorProvider
implements Provider2 {
    public final Provider2<FirstDependency> qiProvider;
    public final Provider2<Set<SignalCollector>> setProvider;
    public final Provider2<Checks.Listener> configProvider;

    public SignalAggregatorProvider(Provider2<FirstDependency> provider2, Provider2<Set<SignalCollector>> provider22, Provider2<Checks.Listener> provider23) {
        this.qiProvider = provider2;
        this.setProvider = provider22;
        this.configProvider = provider23;
    }

    @Override
    public final Object provide() {
        FirstDependency firstDependency = this.qiProvider.provide();
        // The set provider is cast to SetFactory, so any other provider type throws
        // ClassCastException here.
        Set set = ((SetFactory)this.setProvider).provide();
        Checks.Listener scheduledTimer = this.configProvider.provide();
        return new SignalAggregator(firstDependency, set, scheduledTimer);
    }
}
