/*
 * Runnable that, when run, adds its stored byte delta to the pending-byte count of its owner's
 * state.
 */
package app.ads;

public final class BufferOffsetTask implements Runnable {

  public final TrackGroup owner;
  public final int delta;
  public final long timestamp;

  public BufferOffsetTask(TrackGroup owner, int delta, long timestamp) {
    this.owner = owner;
    this.delta = delta;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    // The owner's state must be a CacheListener, or the cast throws ClassCastException.
    ProgressState pendingForwarder = owner.state;
    ((CacheListener) pendingForwarder).pendingBytes += delta;
  }
}
