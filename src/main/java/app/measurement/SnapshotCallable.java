package app.measurement;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
  public final SnapshotSource source;

  @Override
  public final Object call() {
    SnapshotSource snapshotSource = this.source;
    return new Snapshot(snapshotSource.data);
  }

  public SnapshotCallable(SnapshotSource source) {
    this.source = source;
  }
}
