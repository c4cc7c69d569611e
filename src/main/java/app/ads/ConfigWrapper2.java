package app.ads;

/**
 * What DependencyProvider builds on each call over the play-time counters (ParamsComponent's key
 * store; ExecutorProvider5 pairs it with the default dispatcher). No caller in the tree reads a
 * member of it.
 */
public final class ConfigWrapper2 {
    public final TimestampHolder timestamp;

    public ConfigWrapper2(TimestampHolder timestamp) {
        this.timestamp = timestamp;
    }
}
