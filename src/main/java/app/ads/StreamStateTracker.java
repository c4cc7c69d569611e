package app.ads;

import android.util.SparseArray;

/** Holds per-stream state, two sparse tables and a 128-byte buffer. */
public final class StreamStateTracker {
  public final SparseArray<SpsData> streamStates;
  public final SparseArray<RecordState> pendingRecords;
  public int sequenceNumber;
  public long firstTimestamp;
  public long lastTimestamp;
  public final AdEventListener2 timeSource;
  public boolean hasPendingFlush;
  public long lastFlushTime;
  public boolean isFlushing;
  public long nextFlushTime;
  public final byte[] buffer;

  public StreamStateTracker(AdEventListener2 timeSource) {
    this.timeSource = timeSource;
    this.streamStates = new SparseArray<>();
    this.pendingRecords = new SparseArray<>();
    this.buffer = new byte[128];
    // A reader over the buffer is created but not kept
    new NalBitReader(buffer, 0, 0);
    this.isFlushing = false;
  }
}
