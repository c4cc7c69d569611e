package app.ads;

/**
 * Built around a ClockBundle's view-tree walker, which it keeps. No caller reads a member of it.
 */
public final class ClockSynchronizer {
    public final ViewTreeWalker clock;

    public ClockSynchronizer(ViewTreeWalker clock) {
        this.clock = clock;
    }
}
