package app.ads;

/**
 * What PairProvider2 builds from its two providers. No caller in the tree reads a member of it,
 * so it only keeps what it is built with (its own job is not told by the tree).
 */
public final class TertiaryOrder {
    public final FirstDependency first;
    public final LegacyMonitor monitor;

    public TertiaryOrder(FirstDependency first, LegacyMonitor monitor) {
        this.first = first;
        this.monitor = monitor;
    }
}
