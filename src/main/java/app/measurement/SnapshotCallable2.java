package app.measurement;

import java.util.concurrent.Callable;

/**
 * Callable that wraps the rule engine's events list in a new EventLogTask each time it runs.
 */
public final class SnapshotCallable2 implements Callable {
    public final RuleEngine source;

    public SnapshotCallable2(RuleEngine eventSnapshot) {
        // Only the engine is stored; its events are read when call runs, not when this object is
        // built.
        this.source = eventSnapshot;
    }

    @Override
    public final Object call() {
        return new EventLogTask(this.source.events);
    }
}
