package app.ads;

import java.util.Set;

/**
 * What SignalAggregatorProvider builds from a FirstDependency, the set of signal collectors and
 * the ads clock. No caller in the tree reads a member of it, so it only keeps what it is built
 * with (its own job is not told by the tree).
 */
public final class SignalAggregator {
    public final FirstDependency first;
    public final Set<SignalCollector> collectors;
    public final Checks.Listener clock;

    public SignalAggregator(FirstDependency first, Set<SignalCollector> collectors, Checks.Listener clock) {
        this.first = first;
        this.collectors = collectors;
        this.clock = clock;
    }
}
