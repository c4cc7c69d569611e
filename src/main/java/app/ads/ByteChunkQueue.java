/*
 * Stores sample bytes in a chain of 65536-byte segments and sample metadata in an EventRingBuffer,
 * so a writer can append while a reader peeks, seeks and discards. The atomic state gates writes:
 * 0 writable, 1 writing, 2 disabled; tryStartWriting moves 0 to 1 and release moves 1 back to 0.
 * If abort or reset changes the state during a write, release fails its compare-and-set and clears
 * the queue on the writing thread. While disabled, appends consume and drop input, and
 * sampleMetadata only tracks the largest timestamp.
 */
package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A queue of media chunks.
 */
public final class ByteChunkQueue {

  public final AtomicInteger state;
  public Segment firstSegment, lastSegment;
  public long totalBytesWritten;
  public final ByteBuffer2 sampleSizes;
  public final EventRingBuffer metadataQueue;
  public final ChunkQueue allocator;
  /**
   * Write position inside lastSegment's allocation; 65536 means no room is left, so the next
   * prepareWrite takes a fresh allocation, which is why the constructor and clear start it there.
   */
  public int writeOffset;
  public ChunkListener listener;
  public final TimingRecord sampleInfos;
  public CodecFormat upstreamFormat;

  public ByteChunkQueue(ChunkQueue allocator) {
    this.allocator = allocator;
    metadataQueue = new EventRingBuffer();
    sampleInfos = new TimingRecord();
    sampleSizes = new ByteBuffer2(32);
    state = new AtomicInteger();
    writeOffset = 65536;
    firstSegment = new Segment(0);
    lastSegment = firstSegment;
  }

  public int appendFromInput(InputBuffer input, int length, boolean allowEndOfInput)
      throws IOException, InterruptedException {
    // Disabled: input is consumed without storing. Buffered bytes are dropped first, and only if
    // none were buffered is up to 4096 bytes read from the source and thrown away.
    if (!tryStartWriting()) {
      int bytesSkipped = Math.min(input.bufferLength, length);
      input.discardBytes(bytesSkipped);
      if (bytesSkipped == 0) {
        bytesSkipped = input.readFromSource(InputBuffer.EMPTY_BUFFER, 0, Math.min(length, 4096), 0, true);
      }
      input.commitRead(bytesSkipped);
      if (bytesSkipped == -1) {
        if (allowEndOfInput) {
          return bytesSkipped;
        }
        throw new EOFException();
      }
      return bytesSkipped;
    }
    try {
      int prepareWrite = prepareWrite(length);
      byte[] data = lastSegment.allocation.data;
      int offset = writeOffset;
      int end = 0;
      if (input.bufferLength != 0) {
        end = Math.min(input.bufferLength, prepareWrite);
        System.arraycopy(input.buffer, 0, data, offset, end);
        input.discardBytes(end);
      }
      if (end == 0) {
        end = input.readFromSource(data, offset, prepareWrite, 0, true);
      }
      input.commitRead(end);
      // -1 means end of input: it is returned only when allowEndOfInput is true, otherwise an
      // EOFException is thrown; the offsets do not move, and release still runs.
      if (end == -1) {
        if (allowEndOfInput) {
          return end;
        }
        throw new EOFException();
      }
      writeOffset += end;
      totalBytesWritten += end;
      return end;
    } finally {
      release();
    }
  }

  public void appendTo(ByteBuffer2 data, int length) {
    if (!tryStartWriting()) {
      data.skipBytes(length);
      return;
    }
    // Unlike appendFromInput, this loops across segments until all bytes are copied; e.g.
    // writeOffset 65000 and length 1000 copies 536 bytes, then 464 into a new allocation.
    while (length > 0) {
      int prepareWrite = prepareWrite(length);
      data.readBytes(lastSegment.allocation.data, writeOffset, prepareWrite);
      writeOffset += prepareWrite;
      totalBytesWritten += prepareWrite;
      length -= prepareWrite;
    }
    release();
  }

  /**
   * Moves the read head to the last keyframe (flag bit 1) at or before timeUs. With timestamps 0,
   * 33, 66, 100 and keyframes at 0 and 66, timeUs 80 ends with keyframeCount 2, so the head moves
   * to 66. Returns false, changing nothing, if timeUs is out of range or no keyframe is found.
   */
  public boolean advanceTo(long timeUs, boolean allowTimeBeyondBuffer) {
    EventRingBuffer metadataQueue = this.metadataQueue;
    long offset = -1L;
    synchronized (metadataQueue) {
      if (metadataQueue.hasSamples()) {
        long[] timestamps = metadataQueue.timestamps;
        int index = metadataQueue.readIndex;
        if (timeUs >= timestamps[index]
            && (timeUs <= metadataQueue.largestQueuedTimestamp || allowTimeBeyondBuffer)) {
          // Finds the last keyframe at or before timeUs.
          int keyframeCount = -1;
          int count = 0;
          while (index != metadataQueue.writeIndex && metadataQueue.timestamps[index] <= timeUs) {
            if (1 == (metadataQueue.flags[index] & 1)) {
              keyframeCount = count;
            }
            index++;
            index %= metadataQueue.capacity;
            count++;
          }
          if (keyframeCount != -1) {
            int readIndex = metadataQueue.readIndex =
                (metadataQueue.readIndex + keyframeCount) % metadataQueue.capacity;
            metadataQueue.absoluteReadIndex += keyframeCount;
            metadataQueue.queueSize -= keyframeCount;
            offset = metadataQueue.offsets[readIndex];
          }
        }
      }
    }
    if (offset == -1L) {
      return false;
    }
    discardTo(offset);
    return true;
  }

  public void discardTo(long position) {
    // Returns each segment ending at or before position to the pool, leaving firstSegment as the
    // one that holds position.
    while (position >= firstSegment.endOffset) {
      allocator.add(firstSegment.allocation);
      firstSegment.allocation = null;
      firstSegment = firstSegment.next;
    }
  }

  public long getLargestQueuedTimestamp() {
    EventRingBuffer metadataQueue = this.metadataQueue;
    synchronized (metadataQueue) {
      return Math.max(metadataQueue.largestDequeuedTimestamp, metadataQueue.largestQueuedTimestamp);
    }
  }

  public int prepareWrite(int length) {
    // At first firstSegment has no allocation, so it is filled in place; later calls find
    // lastSegment full and move to the empty successor linked when it was filled.
    if (writeOffset == 65536) {
      writeOffset = 0;
      if (lastSegment.full) {
        lastSegment = lastSegment.next;
      }
      // Gives the current segment an allocation, reusing a free one when available.
      Segment segment = lastSegment;
      Allocation allocation;
      synchronized (allocator) {
        allocator.allocatedCount++;
        int availableCount = allocator.availableCount;
        if (availableCount > 0) {
          Allocation[] availableAllocations = allocator.availableAllocations;
          availableCount--;
          allocator.availableCount = availableCount;
          allocation = availableAllocations[availableCount];
          availableAllocations[availableCount] = null;
        } else {
          allocation = new Allocation(new byte[65536]);
        }
      }
      Segment next = new Segment(lastSegment.endOffset);
      segment.allocation = allocation;
      segment.next = next;
      segment.full = true;
    }
    return Math.min(length, 65536 - writeOffset);
  }

  public CodecFormat getLastFormat() {
    EventRingBuffer metadataQueue = this.metadataQueue;
    synchronized (metadataQueue) {
      return metadataQueue.formatRequired ? null : metadataQueue.upstreamFormat;
    }
  }

  public void clear() {
    EventRingBuffer metadataQueue = this.metadataQueue;
    metadataQueue.absoluteReadIndex = 0;
    metadataQueue.readIndex = 0;
    metadataQueue.writeIndex = 0;
    metadataQueue.queueSize = 0;
    metadataQueue.keyframeRequired = true;
    Segment segment = firstSegment;
    // Only full segments hold allocations; e.g. first at 0 and a full last at 131072 gives 2 + 1 =
    // 3 allocations, returned in one addAll call.
    if (segment.full) {
      int count = (int) (lastSegment.startOffset - segment.startOffset) / 65536
          + (lastSegment.full ? 1 : 0);
      Allocation[] allocations = new Allocation[count];
      for (int i = 0; i < count; i++) {
        allocations[i] = segment.allocation;
        segment.allocation = null;
        segment = segment.next;
      }
      allocator.addAll(allocations);
    }
    lastSegment = firstSegment = new Segment(0L);
    totalBytesWritten = 0L;
    writeOffset = 65536;
    allocator.trim();
  }

  public void reset(boolean enableReset) {
    // reset(true) leaves the queue writable and reset(false) disables it; upstreamFormat is
    // dropped only when the previous state was disabled.
    int previousState = state.getAndSet(enableReset ? 0 : 2);
    clear();
    metadataQueue.largestDequeuedTimestamp = Long.MIN_VALUE;
    metadataQueue.largestQueuedTimestamp = Long.MIN_VALUE;
    if (previousState == 2) {
      upstreamFormat = null;
    }
  }

  public void setFormat(CodecFormat format) {
    if (format == null) {
      format = null;
    }
    EventRingBuffer metadataQueue = this.metadataQueue;
    boolean formatChanged;
    synchronized (metadataQueue) {
      if (format == null) {
        metadataQueue.formatRequired = true;
        formatChanged = false;
      } else {
        metadataQueue.formatRequired = false;
        // An equal format sends no notice; a change posts the listener's prepareRunnable outside
        // the lock, and the listener must be an ExtractorPeriod or the cast fails.
        if (!BuildInfo.areEqual(format, metadataQueue.upstreamFormat)) {
          metadataQueue.upstreamFormat = format;
          formatChanged = true;
        } else {
          formatChanged = false;
        }
      }
    }
    ChunkListener listener = this.listener;
    if (listener != null && formatChanged) {
      ExtractorPeriod period = (ExtractorPeriod) listener;
      period.handler.post(period.prepareRunnable);
    }
  }

  public void sampleMetadata(long timeUs, int flags, int size, ByteKey encryptionKey) {
    if (tryStartWriting()) {
      try {
        // The sample is taken to be the last size bytes appended: with 10000 bytes written and
        // size 400, its offset is 9600.
        long offset = totalBytesWritten - size;
        metadataQueue.add(timeUs, flags, offset, size, encryptionKey);
      } finally {
        release();
      }
      return;
    }
    // Disabled: only largestQueuedTimestamp advances, so getLargestQueuedTimestamp still counts
    // dropped samples.
    EventRingBuffer metadataQueue = this.metadataQueue;
    synchronized (metadataQueue) {
      metadataQueue.largestQueuedTimestamp = Math.max(metadataQueue.largestQueuedTimestamp, timeUs);
    }
  }

  public void abort() {
    if (state.getAndSet(2) == 0) {
      clear();
    }
  }

  public void release() {
    if (!state.compareAndSet(1, 0)) {
      clear();
    }
  }

  /**
   * Copies across segment boundaries and frees each segment as soon as position reaches its end,
   * so copied bytes are consumed.
   */
  public void peekTo(long position, byte[] target, int length) {
    discardTo(position);
    int remaining = length;
    while (remaining > 0) {
      int relativePosition = (int) (position - firstSegment.startOffset);
      int toCopy = Math.min(remaining, 65536 - relativePosition);
      System.arraycopy(firstSegment.allocation.data, relativePosition, target, length - remaining,
          toCopy);
      position += toCopy;
      remaining -= toCopy;
      if (position == firstSegment.endOffset) {
        allocator.add(firstSegment.allocation);
        firstSegment.allocation = null;
        firstSegment = firstSegment.next;
      }
    }
  }

  public boolean tryStartWriting() {
    return state.compareAndSet(0, 1);
  }
}
