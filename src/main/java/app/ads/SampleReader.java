/*
 * Keeps sample bytes in a linked chain of segments backed by pooled allocations and reads them by
 * absolute position. prepareAppend attaches storage and advanceRead moves the position, while
 * discardTo returns passed allocations to the allocator. The static readEncryptionData parses an
 * encrypted sample's header into crypto info and copies sample and supplemental bytes through
 * copyToArray and writeToBuffer, each returning the segment where copying stopped so reads can
 * resume there.
 */
package app.ads;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Holds sample data in a chain of segments obtained from an allocator.
 */
public final class SampleReader {

  private static final int INITIAL_SCRATCH_SIZE = 32;

  /**
   * Shared pool of allocations; every access to its fields in this class is made while holding its
   * lock.
   */
  public final TokenBucket allocator;

  public BufferSegment readHead;
  public BufferSegment head;
  public BufferSegment tail;
  public long position;
	public final ByteBuffer2 scratch;

	/**
   * @param allocator The allocator from which sample data wrappers are obtained.
   */
  public SampleReader(TokenBucket allocator) {
    this.allocator = allocator;
    scratch = new ByteBuffer2(INITIAL_SCRATCH_SIZE);
    head = tail = readHead = new BufferSegment(0);
  }

  /**
   * Discards the allocations that lie wholly before the given absolute position.
   *
   * @param absolutePosition The absolute position up to which data may be discarded.
   */
  public final void discardTo(long absolutePosition) {
    // A position of -1 means nothing is discarded.
    if (absolutePosition != -1L) {
      BufferSegment first;
      // We discard any allocations that precede the final one containing the new read position.
      while (true) {
        first = this.head;
        // The loop stops at the first segment whose end lies past the position, so that segment is
        // kept even if only its tail is still needed; for example, with segments [0,100) and
        // [100,200), discardTo(150) releases only the first. The position must lie before the end
        // of the last segment.
        if (absolutePosition < first.endOffset) {
          break;
        }
        TokenBucket allocator = this.allocator;
        Allocation payload = first.payload;
        // The allocator's shared one-element array is filled and handed to addAll while holding
        // the allocator's lock, since every release uses that same array.
        synchronized (allocator) {
          Allocation[] holder = allocator.singleItem;
          holder[0] = payload;
          allocator.addAll(holder);
        }
        BufferSegment discarded = this.head;
        discarded.payload = null;
        BufferSegment next = discarded.next;
        discarded.next = null;
        this.head = next;
      }
      // Move the tail forward if it pointed at a discarded allocation.
      if (tail.startOffset < first.startOffset) {
        // The tail moves to the new head when it started before it, so it is left on a segment
        // still in the chain.
        tail = first;
      }
      return;
    }
  }

  /**
   * Advances the position by the given number of bytes, moving to the next segment once the
   * current one is full.
   *
   * @param bytesRead The number of bytes to advance.
   */
  public final void advanceRead(int bytesRead) {
    // The read segment only changes when the position lands exactly on its end, so a caller that
    // advances by at most prepareAppend's returned amount never steps across a segment boundary.
    long newPosition = position += (long) bytesRead;
    BufferSegment current = this.readHead;
    if (newPosition == current.endOffset) {
      this.readHead = current.next;
    }
  }

  /**
   * Prepares the given amount for appending, obtaining and chaining an additional data wrapper
   * from the allocator if necessary.
   *
   * @param remainingBytes The number of bytes remaining to fill.
   * @return The amount that can be appended, which may be less than {@code remainingBytes}.
   */
  public final int prepareAppend(int remainingBytes) {
    BufferSegment current = this.readHead;
    // The flag marks a segment that already has an allocation; the first call for a segment takes
    // one from the pool and chains a new empty segment after it.
    if (!current.flagged) {
      TokenBucket allocator = this.allocator;
      Allocation allocation;
      synchronized (allocator) {
        allocator.count++;
        int available = allocator.size;
        // Reuse takes the last pooled entry and nulls its slot; with the pool empty a new
        // 65536-byte allocation is made.
        if (available > 0) {
          Allocation[] allocations = allocator.items;
          available--;
          allocator.size = available;
          allocation = allocations[available];
          if (allocation == null) {
            throw null;
          }
          allocations[available] = null;
        } else {
          allocation = new Allocation(new byte[65536]);
        }
      }
      BufferSegment wrapper = new BufferSegment(this.readHead.endOffset);
      current.payload = allocation;
      current.next = wrapper;
      current.flagged = true;
    }
    // Capacity is what remains between the position and the segment's end: if the segment ends at
    // 65536 and the position is 65000, a request for 1000 bytes gets 536.
    int remainingAllocationCapacity = (int) (this.readHead.endOffset - this.position);
    return Math.min(remainingBytes, remainingAllocationCapacity);
  }

	/**
	 * Reads a sample from the chain starting at segment, using info's offset and remaining size,
	 * and returns the segment where copying finished; for an encrypted sample the header is parsed
	 * first and info is moved past it.
	 */
	public static BufferSegment readEncryptionData(BufferSegment segment, GrowableBuffer buffer, SampleInfo info, ByteBuffer2 scratch) {
		// Encrypted sample: read the signal byte, the IV and the subsample layout.
		if (buffer.hasFlag(1073741824)) {
			// The header begins with one signal byte: the top bit says subsample sizes follow and
			// the low seven bits give the IV length, so 0x88 means subsamples with an 8-byte IV.
			long sampleOffset = info.offset;
			int subsampleCount = 1;
			scratch.setLimitChecked(1);
			BufferSegment afterSignal = copyToArray(segment, sampleOffset, scratch.buffer, 1);
			long ivOffset = sampleOffset + 1L;
			byte[] scratchData = scratch.buffer;
			int index = 0;
			byte signalByte = scratchData[0];
			int subsampleEncryption = signalByte & 0x80;
			int ivSize = signalByte & 0x7f;
			CryptoInfoHolder2 cryptoInfo = buffer.cryptoInfo;
			byte[] currentIv = cryptoInfo.iv;
			// The IV array is created at 16 bytes or zeroed, so an IV shorter than 16 bytes leaves
			// zero padding at its end.
			if (currentIv == null) {
				cryptoInfo.iv = new byte[16];
			} else {
				Arrays.fill(currentIv, (byte) 0);
			}
			BufferSegment current = copyToArray(afterSignal, ivOffset, cryptoInfo.iv, ivSize);
			long readPosition = ivOffset + ivSize;
			if (subsampleEncryption != 0) {
				scratch.setLimitChecked(2);
				current = copyToArray(current, readPosition, scratch.buffer, 2);
				readPosition += 2L;
				subsampleCount = scratch.readUnsignedShort();
			}
			int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
			if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
				clearDataSizes = new int[subsampleCount];
			}
			int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
			if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
				encryptedDataSizes = new int[subsampleCount];
			}
			if (subsampleEncryption != 0) {
				// Each subsample entry is 6 bytes, a 2-byte clear size then a 4-byte encrypted
				// size, so 2 subsamples need 12 bytes; existing size arrays are reused when long
				// enough.
				int subsampleDataLength = subsampleCount * 6;
				scratch.setLimitChecked(subsampleDataLength);
				current = copyToArray(current, readPosition, scratch.buffer, subsampleDataLength);
				readPosition += (long) subsampleDataLength;
				scratch.setPosition(0);
				for (; index < subsampleCount; index++) {
					clearDataSizes[index] = scratch.readUnsignedShort();
					encryptedDataSizes[index] = scratch.readPositiveBigEndianInt();
				}
			} else {
				// One fully encrypted subsample covers the rest: with offset 1000, remaining 500
				// and an 8-byte IV, readPosition is 1009 and 491 bytes are encrypted.
				clearDataSizes[0] = 0;
				encryptedDataSizes[0] = info.remaining - (int) (readPosition - info.offset);
			}
			EncryptionInfo encryption = info.encryption;
			int sdkInt = BuildInfo.SDK_INT;
			byte[] key = encryption.key;
			byte[] iv = cryptoInfo.iv;
			int mode = encryption.mode;
			int encryptedBlocks = encryption.encryptedBlocks;
			int clearBlocks = encryption.clearBlocks;
			cryptoInfo.numSubSamples = subsampleCount;
			cryptoInfo.numBytesOfClearData = clearDataSizes;
			cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
			cryptoInfo.key = key;
			cryptoInfo.iv = iv;
			cryptoInfo.mode = mode;
			cryptoInfo.encryptedBlocks = encryptedBlocks;
			cryptoInfo.clearBlocks = clearBlocks;
			segment = current;
			MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.cryptoInfo;
			frameworkInfo.numSubSamples = subsampleCount;
			frameworkInfo.numBytesOfClearData = clearDataSizes;
			frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
			frameworkInfo.key = key;
			frameworkInfo.iv = iv;
			frameworkInfo.mode = mode;
			if (sdkInt >= 24) {
				CryptoInfoHolder patternHolder = cryptoInfo.cryptoInfoV24;
				if (patternHolder == null) {
					throw null;
				}
				patternHolder.pattern.set(encryptedBlocks, clearBlocks);
				patternHolder.cryptoInfo.setPattern(patternHolder.pattern);
			}
			long startOffset = info.offset;
			// info is moved past the header, so in the example above offset becomes 1009 and
			// remaining 491.
			int bytesRead = (int) (readPosition - startOffset);
			info.offset = startOffset + bytesRead;
			info.remaining -= bytesRead;
		}
		BufferSegment start = segment;
		BufferSegment result;
		// Sample with supplemental data: a 4-byte size precedes the sample data.
		if (buffer.hasFlag(268435456)) {
			// After the 4-byte size, sampleSize bytes go to the buffer's data and the rest to
			// supplemental data: with 100 bytes left after the size and a sampleSize of 80, 20
			// supplemental bytes remain.
			scratch.setLimitChecked(4);
			BufferSegment afterSize = copyToArray(start, info.offset, scratch.buffer, 4);
			int sampleSize = scratch.readPositiveBigEndianInt();
			info.offset += 4L;
			info.remaining -= 4;
			buffer.ensureCapacity(sampleSize);
			BufferSegment afterSample = writeToBuffer(afterSize, info.offset, buffer.data, sampleSize);
			info.offset += (long) sampleSize;
			int supplementalSize = info.remaining - sampleSize;
			info.remaining = supplementalSize;
			ByteBuffer auxBuffer = buffer.supplementalData;
			if (auxBuffer != null && auxBuffer.capacity() >= supplementalSize) {
				((Buffer) buffer.supplementalData).clear();
			} else {
				buffer.supplementalData = ByteBuffer.allocate(supplementalSize);
			}
			result = writeToBuffer(afterSample, info.offset, buffer.supplementalData, info.remaining);
		} else {
			buffer.ensureCapacity(info.remaining);
			result = writeToBuffer(start, info.offset, buffer.data, info.remaining);
		}
		return result;
	}

	public static BufferSegment writeToBuffer(BufferSegment dataWrapper, long position, ByteBuffer target, int length) {
		// Skips segments that end at or before the position, so the walk may start from any
		// earlier segment in the chain.
		for (; position >= dataWrapper.endOffset; dataWrapper = dataWrapper.next) {}
		while (length > 0) {
			int toCopy = Math.min(length, (int) (dataWrapper.endOffset - position));
			target.put(dataWrapper.payload.data, dataWrapper.offsetOf(position), toCopy);
			length -= toCopy;
			position += (long) toCopy;
			if (position == dataWrapper.endOffset) {
				dataWrapper = dataWrapper.next;
			}
		}
		return dataWrapper;
	}

	public static BufferSegment copyToArray(BufferSegment wrapper, long position, byte[] target, int length) {
		for (; position >= wrapper.endOffset; wrapper = wrapper.next) {}
		int remaining = length;
		while (remaining > 0) {
			int toCopy = Math.min(remaining, (int) (wrapper.endOffset - position));
			// Target index length minus remaining fills the array from index 0: copying 10 bytes
			// with 4 left in the first segment writes 4 at index 0, then 6 at index 4.
			System.arraycopy(wrapper.payload.data, wrapper.offsetOf(position), target, length - remaining, toCopy);
			remaining -= toCopy;
			position += (long) toCopy;
			if (position == wrapper.endOffset) {
				wrapper = wrapper.next;
			}
		}
		return wrapper;
	}

}
