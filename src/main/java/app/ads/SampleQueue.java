/*
 * Queue of media samples in which per-sample metadata sits in parallel circular arrays and the
 * sample bytes sit in a rolling buffer of 65536-byte allocations. Producers append bytes through
 * onRemoved or onSize, announce formats through onError, and commit each sample's metadata through
 * onEvent. Consumers use read, skip, seekTo and getSkipCount, which move sampleOffset, the read
 * position counted from the first queued sample. pendingFormats maps the absolute index at which
 * each format starts. discardSamples and discardToRead drop samples from the front and release
 * buffer space.
 */
package app.ads;

import app.util.ThreadUtils;

import android.os.Looper;
import android.util.Log;

import java.io.EOFException;
import java.io.IOException;


public final class SampleQueue implements AdEventListener2 {

  public Tagged listener;
  public final Provider3 sampleProvider;
  /**
   * Shared length of every per-sample array; it starts at 1000 and grows by 1000 whenever onEvent
   * fills the arrays.
   */
  public int capacity;
  public long[] timestamps;
  public int[] flags;
  public long[] offsets;

  public int[] sizes;
  /**
   * Set from MimeTypeUtil.isLive when the upstream format changes. When true, onEvent drops
   * samples earlier than startTimeUs and forces the keyframe bit on the others.
   */
  public boolean isLiveStream;

  public final SampleReader rollingBuffer;
  /**
   * Bit 1 marks a keyframe, bit 0x20000000 sets lastDecodeOnly when the sample is queued, and bit
   * 0x40000000 is tested by needsDrmSession.
   */
  public int[] sampleFlags;

  public EncryptionInfo[] cryptoDatas;

  public ExecutorHolder drmSessionReference;

  public boolean lastDecodeOnly;
  /**
   * Keys are absolute sample indices at which a format starts; the last entry gives the format of
   * every later sample.
   */
  public final PendingFormatQueue<PendingFormat> pendingFormats;

  /**
   * Absolute index of the first queued sample. It increases by each discard count and is zeroed
   * only by reset.
   */
  public int absoluteFirstIndex;
  public boolean loggedNonSync;
  public long largestQueuedTimestampUs;
  public TrackFormat format;
  public TrackFormat upstreamFormat;
  /**
   * Number of samples from the first queued one to the write end. onEvent grows the arrays the
   * moment this count reaches capacity, so between calls it stays below capacity.
   */
  public int queuedCount;
  /**
   * Read position in the range 0 to queuedCount; when it equals queuedCount, no unread sample
   * remains.
   */
  public int sampleOffset;
  /**
   * Array slot of the first queued sample, always kept in the range 0 to capacity - 1.
   */
  public int relativeFirstIndex;
  /**
   * While true, onEvent drops every sample until a keyframe arrives. It is set at construction and
   * by reset.
   */
  public boolean needKeyframe;
  public long largestDequeuedTimestampUs;
  /**
   * Set by a successful seekTo; in live streams, samples earlier than this time are dropped.
   */
  public long startTimeUs;
  public final SampleBuffer sampleQueue;
  /**
   * True until onError delivers the first format; until then getUpstreamFormat returns null.
   */
  public boolean needsFormat;

  public final synchronized boolean seekTo(long timeUs, boolean existsTimestampBeyondEnd) {
        synchronized (this) {
            // Rewinds the read position to the first queued sample, and the buffer's read tail to
            // its head, before searching. A false return leaves them rewound.
            sampleOffset = 0;
            rollingBuffer.tail = rollingBuffer.head;
        }

        int relativeFirstIndex = getAbsoluteIndex(0);
        // Fails when the queue is empty, when timeUs precedes the first sample, or when timeUs is
        // beyond the largest queued timestamp and existsTimestampBeyondEnd is false.
        if (!hasNextSample() || timeUs < timestamps[relativeFirstIndex] || (timeUs > largestQueuedTimestampUs
                                            && !existsTimestampBeyondEnd)) {
          return false;
        }

        // Finds the last keyframe at or before timeUs. With timestamps 0, 33, 66, keyframes at 0
        // and 66, and timeUs 50, the offset is 0.
        int offset = findSampleBefore(relativeFirstIndex, queuedCount - sampleOffset,
            timeUs, /* allowTimeBeyondBuffer= */ true);
        if (offset == -1) {
          return false;
        }

        startTimeUs = timeUs;
        sampleOffset += offset;
        return true;
  }

  @Override
  public final void onStart(ByteBuffer2 input, int length) {
    // Copies all length bytes into the rolling buffer through onRemoved.
    onRemoved(input, length, 0);
  }

    @Override
    public final int onResult(ByteReader input, int length, boolean allowEndOfStream) throws IOException {
        // Passes the read to onSize with error code 0.
        return onSize(input, length, allowEndOfStream, 0);
    }

  public SampleQueue(TokenBucket allocator, Looper playbackLooper, Provider3 sampleProvider, HandlerRegistry drmEventDispatcher) {
    this.sampleProvider = sampleProvider;
    rollingBuffer = new SampleReader(allocator);
    sampleQueue = new SampleBuffer();
    // All six per-sample arrays begin with 1000 slots. Long.MIN_VALUE in the three time fields
    // means no sample has been seen yet.
    capacity = 1000;
    flags = new int[capacity];
    offsets = new long[capacity];
    timestamps = new long[capacity];
    sampleFlags = new int[capacity];
    sizes = new int[capacity];
    cryptoDatas = new EncryptionInfo[capacity];
    pendingFormats = new PendingFormatQueue<>(f -> {});
    largestDequeuedTimestampUs = Long.MIN_VALUE;
    largestQueuedTimestampUs = Long.MIN_VALUE;
    startTimeUs = Long.MIN_VALUE;
    needsFormat = true;
    needKeyframe = true;
  }

  public final void reset(boolean resetUpstreamFormat) {
    SampleReader rollingBuffer = this.rollingBuffer;
    BufferSegment head = rollingBuffer.head;
    // Allocations are handed back only when the head segment holds one; otherwise the chain is
    // simply replaced.
    if (head.flagged) {
      BufferSegment readHead = rollingBuffer.readHead;
      int readHeadInitialized = readHead.flagged ? 1 : 0;
      // Number of allocations held from the head up to the write position.
      int allocationCount = (int) (readHead.startOffset - head.startOffset) / 65536 + readHeadInitialized;
      // With head at offset 0 and an initialized readHead at 131072, this gives 131072 / 65536 + 1
      // = 3 allocations.
      Allocation[] allocations = new Allocation[allocationCount];
      int i = 0;
      // Detaches each segment's payload and next link while collecting the payloads, so the old
      // chain keeps no references.
      while (i < allocationCount) {
        allocations[i] = head.payload;
        head.payload = null;
        BufferSegment next = head.next;
        head.next = null;
        i++;
        head = next;
      }
      rollingBuffer.allocator.addAll(allocations);
    }
    // A single empty segment at position 0 becomes head, tail and readHead, which leaves the
    // buffer empty.
    BufferSegment segment = new BufferSegment(0L);
    rollingBuffer.head = segment;
    rollingBuffer.tail = segment;
    rollingBuffer.readHead = segment;
    rollingBuffer.position = 0L;
    rollingBuffer.allocator.trim();
    // Every index returns to zero, and needKeyframe is set again, so the next committed sample
    // must be a keyframe.
    queuedCount = 0;
    absoluteFirstIndex = 0;
    relativeFirstIndex = 0;
    sampleOffset = 0;
    needKeyframe = true;
    startTimeUs = Long.MIN_VALUE;
    largestDequeuedTimestampUs = Long.MIN_VALUE;
    largestQueuedTimestampUs = Long.MIN_VALUE;
    lastDecodeOnly = false;
    PendingFormatQueue<PendingFormat> pendingFormats = this.pendingFormats;
    // Visits the holder of every pending entry before the entries are cleared.
    for (int i = 0; i < pendingFormats.entries.size(); i++) {
      DefaultHolder holder = pendingFormats.entries.valueAt(i).holder;
      int releaseMarker = ReleaseMarker.VALUE;
    }
    pendingFormats.index = -1;
    pendingFormats.entries.clear();
    // Without resetUpstreamFormat, the last announced format and needsFormat survive the reset.
    if (resetUpstreamFormat) {
      upstreamFormat = null;
      needsFormat = true;
    }
  }

  public final void updateDrmSession(TrackFormat newFormat, ResultHolder formatHolder) {
    TrackFormat oldFormat = this.format;
    ExecutorHolder drmSession = null;
    SortedItemSet oldDrmInitData = oldFormat == null ? null : oldFormat.metadata;
    this.format = newFormat;
    SortedItemSet newDrmInitData = newFormat.metadata;

    // A null sampleProvider ends in a NullPointerException from throw null; a provider of another
    // type fails the cast.
    if ((SilentSink) sampleProvider == null) {
      throw null;
    }
    // formatHolder receives a copy of the new format whose flags are 1 when it carries metadata
    // and 0 otherwise, together with the current session reference.
    int flags = newDrmInitData != null ? 1 : 0;
    AdRequestBuilder2 builder = new AdRequestBuilder2(newFormat);
    builder.flags = flags;
    formatHolder.result = new TrackFormat(builder);
    formatHolder.state = drmSessionReference;
    // When an earlier format existed and its metadata equals the new one's, the existing session
    // reference is kept.
    if (oldFormat != null && BuildInfo.areEqual(oldDrmInitData, newDrmInitData)) {
      return;
    }
    // Metadata on the new format yields a new ExecutorHolder wrapping a DrmError; no metadata
    // leaves drmSession null and clears the reference.
    if (newFormat.metadata != null) {
      drmSession = new ExecutorHolder(new ErrorCodeException2(new DrmError()));
    }

    drmSessionReference = drmSession;
    formatHolder.state = drmSession;
  }

  public final long discardSamples(int discardCount) {
    long largestTimestamp = Long.MIN_VALUE;
    if (discardCount != 0) {
      // Walks backward from the last discarded sample, tracking the largest timestamp, and stops
      // at the first keyframe met. For slots 5 to 7 with a keyframe at 6, it visits 7 and then 6.
      int relativeSampleIndex = getAbsoluteIndex(discardCount - 1);
      for (int i = 0; i < discardCount; i++) {
        largestTimestamp = Math.max(largestTimestamp, timestamps[relativeSampleIndex]);
        if ((sampleFlags[relativeSampleIndex] & 1) != 0) {
          break;
        }
        relativeSampleIndex--;
        if (relativeSampleIndex == -1) {
          relativeSampleIndex = capacity - 1;
        }
      }
    }
    largestDequeuedTimestampUs = Math.max(largestDequeuedTimestampUs, largestTimestamp);
    // discardCount is assumed to be no larger than queuedCount; nothing here checks it.
    queuedCount -= discardCount;
    absoluteFirstIndex += discardCount;
    relativeFirstIndex += discardCount;
    if (relativeFirstIndex >= capacity) {
      relativeFirstIndex -= capacity;
    }
    // If the read position lay inside the discarded range, it is clamped to the new first sample.
    sampleOffset -= discardCount;
    if (sampleOffset < 0) {
      sampleOffset = 0;
    }

    PendingFormatQueue<PendingFormat> pendingFormats = this.pendingFormats;
    int readPosition = absoluteFirstIndex;
    // Removes format entries whose successor starts at or before the new first absolute index and
    // moves pendingFormats.index down with them. The final entry is never removed, because the
    // loop stops one entry short of it.
    for (int i = 0; i < pendingFormats.entries.size() - 1; i++) {
      if (readPosition < pendingFormats.entries.keyAt(i + 1)) {
        break;
      }
      DefaultHolder holder = pendingFormats.entries.valueAt(i).holder;
      int releaseMarker = ReleaseMarker.VALUE;
      pendingFormats.entries.removeAt(i);
      if (pendingFormats.index > 0) {
        pendingFormats.index--;
      }
    }

    // Returns the byte position up to which the buffer may be freed. An empty queue gives the end
    // of the last written sample, the slot before relativeFirstIndex (slot capacity - 1 when
    // relativeFirstIndex is 0); otherwise it gives the first remaining sample's offset.
    if (queuedCount == 0) {
      int relativeLastWriteIndex = relativeFirstIndex == 0 ? capacity : relativeFirstIndex;
      return offsets[relativeLastWriteIndex - 1] + sizes[relativeLastWriteIndex - 1];
    } else {
      return offsets[relativeFirstIndex];
    }
  }

  public final synchronized boolean isReady(boolean loadingFinished) {
    if (!hasNextSample()) {
      // With nothing unread, the queue is ready at end of loading, after a sample flagged
      // 0x20000000, or when an upstream format is still undelivered.
      return loadingFinished || lastDecodeOnly || upstreamFormat != null && upstreamFormat != format;
    }
    int sampleIndex = getAbsoluteIndex(sampleOffset);
    // Formats are compared by identity, so a format change at the read position counts as ready
    // and lets read return it.
    if (pendingFormats.get(absoluteFirstIndex + sampleOffset).format != format) {
      return true;
    }
    return needsDrmSession(sampleIndex);
  }

    @Override
    public final void onRemoved(ByteBuffer2 input, int length, int allowEndOfStream) {
        SampleReader rollingBuffer = this.rollingBuffer;
        if (rollingBuffer == null) {
            throw null;
        }
        // Copies in chunks no larger than the room left in the current allocation, as reported by
        // prepareAppend, writing into readHead's payload at the write position and advancing it,
        // until all bytes are stored.
        while (length > 0) {
            int toAppend = rollingBuffer.prepareAppend(length);
            BufferSegment lastAllocation = rollingBuffer.readHead;
            input.readBytes(lastAllocation.payload.data, lastAllocation.offsetOf(rollingBuffer.position), toAppend);
            length -= toAppend;
            rollingBuffer.advanceRead(toAppend);
        }
    }

  /**
   * Returns how many samples past relativeStartIndex the last matching sample at or before timeUs
   * lies, or -1 when none matches. Without keyframe, every sample matches. For timestamps 10, 20,
   * 30 and timeUs 25, the result is 1.
   */
  public final int findSampleBefore(int relativeStartIndex, int length, long timeUs, boolean keyframe) {
    int count = -1;
    int index = relativeStartIndex;
    for (int i = 0; i < length; i++) {
      // The scan stops at the first later timestamp, so samples after it are never examined.
      if (timestamps[index] > timeUs) {
        return count;
      } else if (!keyframe || (sampleFlags[index] & 1) != 0) {
        count = i;
        if (timestamps[index] == timeUs) {
          return count;
        }
      }
      index++;
      if (index == capacity) {
        index = 0;
      }
    }
    return count;
  }

  public final int getAbsoluteIndex(int relativeIndex) {
    // Maps an offset from the first queued sample to its array slot, wrapping once. With capacity
    // 1000, first slot 990 and offset 15, the slot is 5.
    int relativeSampleIndex = relativeFirstIndex + relativeIndex;
    return relativeSampleIndex < capacity ? relativeSampleIndex : relativeSampleIndex - capacity;
  }

  public final synchronized TrackFormat getUpstreamFormat() {
    if(needsFormat) {
      return null;
    } else {
      return upstreamFormat;
    }
  }

  public final void discardToRead() {
    long discardToPosition = -1;
    // Every queued sample, read or not, is discarded under the lock. The buffer is then freed
    // outside it, with -1 passed when the queue was already empty.
    synchronized (this) {
      if (queuedCount != 0) {
        discardToPosition = discardSamples(queuedCount);
      }
    }
    rollingBuffer.discardTo(discardToPosition);
  }

  public final boolean hasNextSample() {
    return sampleOffset != queuedCount;
  }

  public final boolean needsDrmSession(int relativeReadIndex) {
    ExecutorHolder drmSessionReference = this.drmSessionReference;
    boolean mayRead = false;
    // The result is true exactly when no session reference is held; with one, both branches give
    // false.
    if (drmSessionReference != null) {
      if ((sampleFlags[relativeReadIndex] & 0x40000000) == 0) {
        return false;
      }
    } else {
      mayRead = true;
    }
    return mayRead;
  }

    @Override
    public final int onSize(ByteReader input, int length, boolean allowEndOfStream, int errorCode) throws IOException {
        try {
            SampleReader rollingBuffer = this.rollingBuffer;
            // Reads at most what fits in the current allocation. It returns the byte count, or -1
            // at end of input when allowEndOfStream is set, and throws EOFException otherwise.
            int remainingAllocationLength = rollingBuffer.prepareAppend(length);
            BufferSegment lastAllocation = rollingBuffer.readHead;
            int bytesAppended = input.read(lastAllocation.payload.data, lastAllocation.offsetOf(rollingBuffer.position), remainingAllocationLength);
            if (bytesAppended == -1) {
                if (!allowEndOfStream) {
                    throw new EOFException();
                }
                bytesAppended = -1;
            } else {
                rollingBuffer.advanceRead(bytesAppended);
            }
            return bytesAppended;
        } catch (Throwable th) {
            // rethrowUnchecked lets the original IOException or other throwable propagate
            // unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void onError(TrackFormat newFormat) {
        boolean result;
        synchronized (this) {
            result = false;
            needsFormat = false;
            if (!BuildInfo.areEqual(newFormat, upstreamFormat)) {
                // Reuses the identical instance from the last pending entry when it is equal, so
                // the identity checks in read and isReady don't report a spurious format change.
                if (pendingFormats.entries.size() != 0 && pendingFormats.last().format.equals(newFormat)) {
                    newFormat = pendingFormats.last().format;
                }
                upstreamFormat = newFormat;
                isLiveStream = MimeTypeUtil.isLive(newFormat.sampleMime, newFormat.codecs);
                loggedNonSync = false;
                result = true;
            }
        }
        // The listener is notified outside the lock, and only when the format changed. It must be
        // a ProgressivePeriod, or the cast fails.
        Tagged unusedProvider = listener;
        if (unusedProvider != null && result) {
            ProgressivePeriod period = (ProgressivePeriod) unusedProvider;
            period.handler.post(period.maybeFinishPrepareRunnable);
        }
    }

    @Override
    public final void onEvent(long timestampUs, int sampleFlagBits, int sampleSize, int offsetFromEnd, EncryptionInfo cryptoData) {
        int isKeyframe = sampleFlagBits & 1;
        if (needKeyframe) {
            if (isKeyframe == 0) {
                return;
            }
            needKeyframe = false;
        }

        // In live streams, samples before startTimeUs are dropped and non-sync samples are treated
        // as keyframes, with one warning logged per format change.
        if (isLiveStream) {
            if (timestampUs < startTimeUs) {
                return;
            }
            if (isKeyframe == 0) {
                if (!loggedNonSync) {
                    String formatString = String.valueOf(upstreamFormat);
                    formatString.length();
                    Log.w("SampleQueue", "Overriding unexpected non-sync sample for format: ".concat(formatString));
                    loggedNonSync = true;
                }
                sampleFlagBits |= 1;
            }
        }

        // The sample starts sampleSize + offsetFromEnd bytes before the write position. With
        // position 5000, size 800 and offsetFromEnd 200, it starts at 4000.
        long absolutePosition = (rollingBuffer.position - sampleSize) - offsetFromEnd;
        synchronized (this) {
            if (queuedCount > 0) {
                int relativeLastSampleIndex = getAbsoluteIndex(queuedCount - 1);
                // A new sample may not begin before the previous sample's bytes end.
                ThreadUtils.checkArgument(offsets[relativeLastSampleIndex] + sizes[relativeLastSampleIndex] <= absolutePosition);
            }
            lastDecodeOnly = (0x20000000 & sampleFlagBits) != 0;
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timestampUs);
            int relativeEndIndex = getAbsoluteIndex(queuedCount);
            timestamps[relativeEndIndex] = timestampUs;
            offsets[relativeEndIndex] = absolutePosition;
            sizes[relativeEndIndex] = sampleSize;
            sampleFlags[relativeEndIndex] = sampleFlagBits;
            cryptoDatas[relativeEndIndex] = cryptoData;
            flags[relativeEndIndex] = 0;
            // Records a format change at this sample's absolute index when no entry exists or the
            // upstream format differs from the last one. An upstream format must already have been
            // announced.
            if (pendingFormats.entries.size() == 0 || !pendingFormats.last().format.equals(upstreamFormat)) {
                DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
                PendingFormatQueue<PendingFormat> pendingFormats = this.pendingFormats;
                int firstIndex = absoluteFirstIndex;
                int queuedCount = this.queuedCount;
                TrackFormat upstream = upstreamFormat;
                if (upstream == null) {
                    throw null;
                }
                pendingFormats.append(firstIndex + queuedCount, new PendingFormat(upstream, defaultHolder));
            }
            queuedCount++;
            // When the arrays are full, they grow by 1000 and are unwrapped so the first sample
            // lands in slot 0. With capacity 1000 and first slot 300, slots 300 to 999 are copied
            // first, then slots 0 to 299.
            if (queuedCount == capacity) {
                int newCapacity = capacity + 1000;

                int[] newSourceIds = new int[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimestamps = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                EncryptionInfo[] newCryptoDatas = new EncryptionInfo[newCapacity];
                int beforeWrap = capacity - relativeFirstIndex;
                System.arraycopy(offsets, relativeFirstIndex, newOffsets, 0, beforeWrap);
                System.arraycopy(timestamps, relativeFirstIndex, newTimestamps, 0, beforeWrap);
                System.arraycopy(sampleFlags, relativeFirstIndex, newFlags, 0, beforeWrap);
                System.arraycopy(sizes, relativeFirstIndex, newSizes, 0, beforeWrap);
                System.arraycopy(cryptoDatas, relativeFirstIndex, newCryptoDatas, 0, beforeWrap);
                System.arraycopy(flags, relativeFirstIndex, newSourceIds, 0, beforeWrap);
                int afterWrap = relativeFirstIndex;
                System.arraycopy(offsets, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(timestamps, 0, newTimestamps, beforeWrap, afterWrap);
                System.arraycopy(sampleFlags, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(sizes, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(cryptoDatas, 0, newCryptoDatas, beforeWrap, afterWrap);
                System.arraycopy(flags, 0, newSourceIds, beforeWrap, afterWrap);
                offsets = newOffsets;
                timestamps = newTimestamps;
                sampleFlags = newFlags;
                sizes = newSizes;
                cryptoDatas = newCryptoDatas;
                flags = newSourceIds;
                relativeFirstIndex = 0;
                capacity = newCapacity;
            }
        }
    }

  /**
   * Reads the next format or sample at the read position into formatHolder / buffer (-5 format
   * read, -4 buffer read, -3 nothing read). readFlags: 1 peek (the read position stays), 2 the
   * format is required, 4 the sample's data is left unread.
   */
  public final int read(ResultHolder formatHolder, GrowableBuffer buffer, int readFlags, boolean loadingFinished) {
    // Carries the sample's size, offset and encryption data out of the locked section for the byte
    // copy.
    SampleInfo info = new SampleInfo();
    synchronized (this) {
      boolean formatRequired = (readFlags & 2) != 0;
      if (!hasNextSample()) {
        // At the end of the queue, buffer flag 4 with a -4 return signals the end to the caller.
        if (loadingFinished || lastDecodeOnly) {
          buffer.flags = 4;
          return -4;
        }
        if (upstreamFormat != null && (formatRequired || upstreamFormat != format)) {
          updateDrmSession(upstreamFormat, formatHolder);
          return -5;
        }
        return -3;
      }
      // A required or changed format is delivered first as -5. updateDrmSession also sets
      // this.format, so the next call reaches the sample.
      TrackFormat nextFormat = pendingFormats.get(absoluteFirstIndex + sampleOffset).format;
      if (formatRequired || nextFormat != format) {
        updateDrmSession(nextFormat, formatHolder);
        return -5;
      }
      int relativeReadIndex = getAbsoluteIndex(sampleOffset);
      if (!needsDrmSession(relativeReadIndex)) {
        return -3;
      }
      buffer.flags = sampleFlags[relativeReadIndex];
      buffer.timeUs = timestamps[relativeReadIndex];
      info.remaining = sizes[relativeReadIndex];
      info.offset = offsets[relativeReadIndex];
      info.encryption = cryptoDatas[relativeReadIndex];
    }
    // Bytes are copied outside the lock. A peek moves neither the tail nor sampleOffset, so the
    // same sample is read again. With readFlags 4, the tail stays put but the read position still
    // advances.
    if (!buffer.hasFlag(4)) {
      boolean peek = (readFlags & 1) != 0;
      if ((readFlags & 4) == 0) {
        BufferSegment next = SampleReader.readEncryptionData(rollingBuffer.tail, buffer, info, rollingBuffer.scratch);
        if (!peek) {
          rollingBuffer.tail = next;
        }
      }
      if (!peek) {
        synchronized (this) {
          sampleOffset++;
        }
      }
    }
    return -4;
  }

  /** How many samples from the read position lie before timeUs, up to the last keyframe at or before it. */
  public final synchronized int getSkipCount(long timeUs, boolean allowEndOfQueue) {
    int relativeReadIndex = getAbsoluteIndex(sampleOffset);
    // Nothing is skipped when no sample is unread or when timeUs precedes the sample at the read
    // position.
    if (!hasNextSample() || timeUs < timestamps[relativeReadIndex]) {
      return 0;
    }
    // Past the largest queued timestamp with allowEndOfQueue set, every unread sample is skipped.
    if (timeUs > largestQueuedTimestampUs && allowEndOfQueue) {
      return queuedCount - sampleOffset;
    }
    int offset = findSampleBefore(relativeReadIndex, queuedCount - sampleOffset, timeUs, true);
    return offset == -1 ? 0 : offset;
  }

  public final synchronized void skip(int count) {
    // The count must be non-negative and may not move the read position past the write end.
    ThreadUtils.checkArgument(count >= 0 && sampleOffset + count <= queuedCount);
    sampleOffset += count;
  }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The generic cast lets a checked throwable escape undeclared. The method never returns,
        // and its return type lets callers write throw.
        throw (T) th;
    }
}
