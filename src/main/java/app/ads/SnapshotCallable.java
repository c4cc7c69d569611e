/*
 * Builds a Snapshot on each call from the input's session id, its timestamp and the time held by
 * its clock.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotInput input;

    public SnapshotCallable(SnapshotInput snapshotInput) {
        this.input = snapshotInput;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SnapshotInput snapshotInput = this.input;
        SessionState sessionState = snapshotInput.sessionState;
        return new Snapshot(sessionState.sessionId, snapshotInput.timestamp, snapshotInput.clock.time);
    }
}
