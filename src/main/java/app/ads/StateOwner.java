package app.ads;

import java.util.concurrent.Executor;

/**
 * The video active-view unit: the executor its updates run on, the notifier that passes the
 * collected view state on to the web view (runner), and the time source. StateUpdater, the gmsg
 * handler that marks the unit ready, reads the notifier; ExecutorFactory4 builds the unit from
 * its three providers.
 */
public final class StateOwner {
    public final Executor executor;
    public final VideoActiveViewNotifier runner;
    public final TimeSource timeSource;

    public StateOwner(Executor executor, VideoActiveViewNotifier runner, TimeSource timeSource) {
        this.executor = executor;
        this.runner = runner;
        this.timeSource = timeSource;
    }
}
