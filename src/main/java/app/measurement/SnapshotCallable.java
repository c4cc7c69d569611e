/*
 * Callable that, when called, wraps the source engine's data field in a new Snapshot on whatever
 * thread runs it.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
  public final RuleEngine source;

  @Override
  public final Object call() {
    RuleEngine snapshotSource = this.source;
    return new Snapshot(snapshotSource.data);
  }

  public SnapshotCallable(RuleEngine source) {
    this.source = source;
  }
}
