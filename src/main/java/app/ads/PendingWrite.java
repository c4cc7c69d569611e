/*
 * Holds a sample's timestamp, size, offset and length until flush hands them, with the target's
 * output, to the target's sink.
 */
package app.ads;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class PendingWrite {
  public final byte[] buffer = new byte[10];
  public int length;
  public int size;
  public int offset;
  public boolean flushed;
  public long timestamp;
  public int pendingCount;

  @RequiresNonNull("#1.output")
  public final void flush(WriteTarget segmentWriter) {
    // Nothing is sent unless at least one write is pending; afterwards the count returns to zero.
    if (pendingCount > 0) {
      segmentWriter.sink.onEvent(timestamp, size, offset, length, segmentWriter.output);
      pendingCount = 0;
    }
  }
}
