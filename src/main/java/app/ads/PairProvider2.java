/*
 * Builds a new TertiaryOrder on each provide call from fresh values supplied by two providers,
 * querying the first provider before the second. Nothing is cached, so every call asks both
 * providers again and returns a distinct object.
 */
package app.ads;

/**
 * Supplies instances of {@link TertiaryOrder} built from two providers.
 */
public final class PairProvider2 implements Provider2 {
    public final Provider2<FirstDependency> firstProvider;
    public final Provider2<LegacyMonitor> secondProvider;

    public PairProvider2(Provider2<FirstDependency> firstProvider, Provider2<LegacyMonitor> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object provide() {
        FirstDependency t = this.firstProvider.provide();
        LegacyMonitor monitor = this.secondProvider.provide();
        return new TertiaryOrder(t, monitor);
    }
}
