/*
 * Reads a stream of 188-byte packets. advance aligns the input on a repeating byte 71, and read
 * handles one packet per call, routing its payload by a 13-bit id to a registered
 * TransferCallback. It keeps a 4-bit counter per id to drop repeats and report gaps. In started
 * mode, read first runs a step-by-step duration search with a SectionParser over timestamps near
 * the end and start of the input, then publishes a seek map to the output set by init. read
 * returns 0 to continue, 1 after storing a seek target in the Counter, and -1 at end of input.
 */
package app.ads;

import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements StreamExtractor {
    public static final MediaExtractor FACTORY = EmptyExtractorFactory.INSTANCE;
    /**
     * Sized for 50 packets; read fills it from the input, consumes one packet per call and
     * compacts it when less than a packet of room is left.
     */
    public final ByteBuffer2 tsBuffer;
    public final List<TimestampClock> readers;
    public final SparseBooleanArray validPids;
    public final SparseBooleanArray seenPids;
    /**
     * Payload receivers keyed by packet id; a packet whose id has no entry is skipped whole.
     */
    public final SparseArray<TransferCallback> pesReaders;
    /**
     * Last 4-bit counter seen per id, used by read to drop repeats and report gaps; seek clears
     * it.
     */
    public final SparseIntArray continuityCounters;
    public final CaptionParser timestampAdjuster;
    /**
     * Holds the duration search state across read calls: which phases are done and the first and
     * last timestamps found.
     */
    public final SectionParser tsReaderState;
    /**
     * Bytes skipped while looking for a packet start when the packet found is still incomplete;
     * set back to 0 once a whole packet is buffered.
     */
    public int continuityCounter;
    public boolean started;
    /**
     * Built once the duration is known; while it reports a range, read hands the input to its
     * search instead of parsing packets.
     */
    public ConstantBitrateSeeker seeker;
    public ExtractorOutput output;
    public boolean seekStarted;
    /**
     * When set, the next read rewinds state through seek(0, 0) and asks the caller to go back to
     * offset 0.
     */
    public boolean pendingSeek;
    public int pid;
    /**
     * Used by read as the id whose timestamps the duration search looks for; at 0 or below (the
     * constructor sets -1) the search sends input straight to the section parser.
     */
    public int firstPacketPosition;

    public TsExtractor(int flags, int firstPacketPosition, int ccDetectionPacketThreshold) {
        timestampAdjuster = new CaptionParser(0);
        readers = Collections.singletonList(new TimestampClock());
        tsBuffer = new ByteBuffer2(new byte[9400], 0);
        validPids = new SparseBooleanArray();
        seenPids = new SparseBooleanArray();
        pesReaders = new SparseArray<>();
        continuityCounters = new SparseIntArray();
        // 112800 bytes is 600 packets, the same window read samples at each end of the input.
        tsReaderState = new SectionParser(112800);
        output = ExtractorOutput.PLACEHOLDER;
        this.firstPacketPosition = -1;
        // After this, the PesReader at id 0 is registered before any packet arrives.
        resetPayloadReaders();
    }

    @Override
    public final boolean advance(PeekableInput PeekableInput) {
        byte[] buf = tsBuffer.buffer;
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) PeekableInput;
        // Peeks 940 bytes (five packets) without consuming them, so alignment can be checked five
        // packets ahead.
        extractorInput.peekFullyAllowEnd(buf, 0, 940, false);
        // Tries each offset within one packet. An offset matches when the bytes there and at +188,
        // +376, +564 and +752 all equal 71. Example: a match at offset 3 skips 3 bytes and returns
        // true; no match in 0–187 returns false.
        for (int startPosition = 0; startPosition < 188; ++startPosition) {
            boolean patternFound = true;
            for (int i = 0; i < 5; ++i) {
                if (buf[startPosition + i * 188] != 71) {
                    patternFound = false;
                    break;
                }
            }
            if (patternFound) {
                extractorInput.skipFullyAllowEnd(startPosition, false);
                return true;
            }
        }
        return false;
    }

    @Override
    public final int read(PeekableInput PeekableInput, Counter seekPosition) throws ParserException {
        // -1 means the length is unknown; the duration search and the rewind flag both require a
        // known length.
        long inputLength = PeekableInput.getLength();

        if (this.started) {
            SectionParser durationReader = tsReaderState;
            long lastPts;
            // The duration search runs in phases, one step per read call, each returning 0 or 1.
            if (inputLength != -1L && !durationReader.sawHeader) {
                int pcrPid = firstPacketPosition;
                if (pcrPid <= 0) {
                    durationReader.parse(PeekableInput);
                    return 0;
                } else if (!durationReader.sawEnd) {
                    // Phase one samples the last min(112800, length) bytes. For a 1,000,000-byte
                    // input the window starts at 887200; if the input is elsewhere, the target
                    // goes into seekPosition and 1 asks the caller to seek and call again.
                    long inputPosition = PeekableInput.getLength();
                    int bytesToSearch = (int) Math.min(112800, inputPosition);
                    long searchPosition = inputPosition - (long) bytesToSearch;
                    if (PeekableInput.getPosition() != searchPosition) {
                        seekPosition.value = searchPosition;
                        return 1;
                    }
                    durationReader.sectionBuffer.setLimitChecked(bytesToSearch);
                    PeekableInput.resetPeekPosition();
                    DefaultExtractorInput extractorInput = (DefaultExtractorInput) PeekableInput;
                    extractorInput.peekFullyAllowEnd(durationReader.sectionBuffer.buffer, 0, bytesToSearch, false);
                    ByteBuffer2 buffer = durationReader.sectionBuffer;
                    int offset = buffer.position;
                    int limit = buffer.limit;
                    long lastPacketPts = -9223372036854775807L;
                    // Scans backward so the timestamp found is the one nearest the end. A position
                    // qualifies once five 188-byte strides in a row, among the nine from -4 to +4,
                    // hold 71, and it stops the scan only if readPcrFromPacket yields a value
                    // other than the unset sentinel.
                    label160:
                    for (int startOfLastPacket = limit - 188; startOfLastPacket >= offset; --startOfLastPacket) {
                        byte[] buffer1 = buffer.buffer;
                        int count = 0;

                        for (int i = -4; i <= 4; ++i) {
                            int position = startOfLastPacket + i * 188;
                            if (position < offset || position >= limit || buffer1[position] != 71) {
                                count = 0;
                            } else {
                                ++count;
                                if (count == 5) {
                                    lastPacketPts = ThreadUtils.readPcrFromPacket(buffer, startOfLastPacket, pcrPid);
                                    if (lastPacketPts != -9223372036854775807L) {
                                        break label160;
                                    }
                                }
                            }
                        }
                    }
                    // Stored even when nothing was found; the next call then just passes input to
                    // parse.
                    durationReader.lastPts = lastPacketPts;
                    durationReader.sawEnd = true;
                    return 0;
                } else {
                    lastPts = durationReader.lastPts;
                    if (lastPts == -9223372036854775807L) {
                        durationReader.parse(PeekableInput);
                        return 0;
                    } else if (!durationReader.sawPayload) {
                        // Phase two mirrors phase one at the start of the input: seek to 0 if
                        // needed, peek the first window, and take the first 71 byte, scanning
                        // forward, whose packet yields a timestamp.
                        int bytesToSearch = (int) Math.min(112800, PeekableInput.getLength());
                        if (PeekableInput.getPosition() != 0L) {
                            seekPosition.value = 0L;
                            return 1;
                        }
                        durationReader.sectionBuffer.setLimitChecked(bytesToSearch);
                        PeekableInput.resetPeekPosition();
                        DefaultExtractorInput extractorInput = (DefaultExtractorInput) PeekableInput;
                        extractorInput.peekFullyAllowEnd(durationReader.sectionBuffer.buffer, 0, bytesToSearch, false);
                        ByteBuffer2 buffer = durationReader.sectionBuffer;
                        // Here limit holds the buffer's position and i its limit, so the loop
                        // walks the buffered bytes from first to last.
                        int limit = buffer.position;
                        int i = buffer.limit;

                        long firstPacketPts;
                        for (firstPacketPts = -9223372036854775807L; limit < i; ++limit) {
                            if (buffer.buffer[limit] == 71) {
                                firstPacketPts = ThreadUtils.readPcrFromPacket(buffer, limit, pcrPid);
                                if (firstPacketPts != -9223372036854775807L) {
                                    break;
                                }
                            }
                        }

                        durationReader.firstPts = firstPacketPts;
                        durationReader.sawPayload = true;
                        return 0;
                    } else {
                        // Phase three: the duration is the last minus the first timestamp, each
                        // passed through headerBits.unwrap, computed only when a first timestamp
                        // was found.
                        long firstPts = durationReader.firstPts;
                        if (firstPts != -9223372036854775807L) {
                            long adjustedFirstPts = durationReader.headerBits.unwrap(firstPts);
                            long lastPtsUnwrapped = durationReader.headerBits.unwrap(durationReader.lastPts);
                            durationReader.lastDts = lastPtsUnwrapped - adjustedFirstPts;
                            long duration = durationReader.lastDts;
                            // A negative span is logged and replaced by the sentinel
                            // -9223372036854775807, which the log text calls TIME_UNSET.
                            if (duration < 0L) {
                                @SuppressWarnings("StringBufferReplaceableByString")
                                StringBuilder sb = new StringBuilder(65);
                                sb.append("Invalid duration: ").append(duration);
                                sb.append(". Using TIME_UNSET instead.");
                                Log.w("TsDurationReader", sb.toString());
                                durationReader.lastDts = -9223372036854775807L;
                            }
                        }

                        durationReader.parse(PeekableInput);
                        return 0;
                    }
                }
            } else if (!this.seekStarted) {
                // Runs once after the search ends or is bypassed. With a known duration, it
                // publishes a ConstantBitrateSeeker's seek points; otherwise it publishes an
                // OffsetSeekableStream carrying the unset value.
                this.seekStarted = true;
                lastPts = durationReader.lastDts;
                if (lastPts != -9223372036854775807L) {
                    this.seeker =
                            new ConstantBitrateSeeker(durationReader.headerBits, lastPts,
                                    inputLength, firstPacketPosition, 112800);
                    this.output.seekMap(this.seeker.seekPoints);
                } else {
                    this.output.seekMap( new OffsetSeekableStream(lastPts, 0L));
                }
            }

            // Rewind flagged during packet handling: state is reset, and unless the input is
            // already at 0, 1 is returned with target 0.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                this.seek(0L, 0L);
                if (PeekableInput.getPosition() != 0L) {
                    seekPosition.value = 0L;
                    return 1;
                }
            }

            // While the seeker has an active range, it owns the input and decides the return
            // value.
            if (this.seeker != null && this.seeker.hasRange()) {
                return this.seeker.search(PeekableInput, seekPosition);
            }
        }

        byte[] packetBytes = this.tsBuffer.buffer;
        // Compacts when fewer than 188 bytes of room remain after position. Example: position 9300
        // and limit 9350 move the 50 unread bytes to index 0, so a full packet fits behind them.
        if (9400 - this.tsBuffer.position < 188) {
            int bytesLeft = this.tsBuffer.remaining();
            if (bytesLeft > 0) {
                System.arraycopy(packetBytes, this.tsBuffer.position, packetBytes, 0, bytesLeft);
            }

            this.tsBuffer.reset(packetBytes, bytesLeft);
        }

        // Reads into the free tail until a whole packet is buffered; -1 from the input is passed
        // straight back as end of stream.
        while (this.tsBuffer.remaining() < 188) {
            int limit = this.tsBuffer.limit;
            int bytesRead = PeekableInput.read(packetBytes, limit, 9400 - limit);
            if (bytesRead == -1) {
                return -1;
            }

            this.tsBuffer.setLimitChecked(limit + bytesRead);
        }

        int packetLimit = this.tsBuffer.position;
        int limit = this.tsBuffer.limit;

        int scanPosition;
        // Advances to the next byte equal to 71, which read takes as a packet start.
        for (scanPosition = packetLimit; scanPosition < limit && packetBytes[scanPosition] != 71; ++scanPosition) {
        }

        this.tsBuffer.setPosition(scanPosition);
        int endOfPacket = scanPosition + 188;
        // If that packet is not fully buffered, the skipped bytes are added to continuityCounter
        // and the call returns 0, so the next call reads more.
        if (endOfPacket > limit) {
            int bytesSkipped = scanPosition - packetLimit;
            this.continuityCounter += bytesSkipped;
        } else {
            this.continuityCounter = 0;
        }

        limit = this.tsBuffer.limit;
        if (endOfPacket > limit) {
            return 0;
        }

        // Reads four bytes big-endian from the 71 byte as the header; position ends up just after
        // them.
        int tsPacketHeader = this.tsBuffer.readBigEndianInt();
        // Packets with bit 23 (8388608) set are skipped whole.
        if ((8388608 & tsPacketHeader) != 0) {
            this.tsBuffer.setPosition(endOfPacket);
            return 0;
        } else {
            // Bit 22 becomes flag 1 for the reader. Mask 2096896 keeps bits 8–20, so ids run
            // 0–8191. Example: header 0x47000110 gives id 1, bit 4 set and counter 0.
            int packetFlags = (4194304 & tsPacketHeader) != 0 ? 1 : 0;
            int pid = (2096896 & tsPacketHeader) >> 8;
            boolean isStartPacket = (tsPacketHeader & 32) != 0;
            // Only packets with bit 4 set are looked up; the rest get no reader and are skipped.
            TransferCallback payloadReader = ((tsPacketHeader & 16) != 0) ? this.pesReaders.get(pid) : null;

            if (payloadReader == null) {
                this.tsBuffer.setPosition(endOfPacket);
                return 0;
            } else {
                int continuityCounter = tsPacketHeader & 15;
                // An unseen id defaults to counter minus 1, so its first packet always counts as
                // in order.
                int previousCC = this.continuityCounters.get(pid, continuityCounter - 1);
                this.continuityCounters.put(pid, continuityCounter);
                // A counter equal to the previous one marks a repeat, so the packet is dropped.
                if (continuityCounter == previousCC) {
                    this.tsBuffer.setPosition(endOfPacket);
                    return 0;
                } else {
                    // In order means previous plus 1 modulo 16, so 15 is followed by 0. Any other
                    // value calls onStop on the reader, and the packet is still delivered.
                    if (continuityCounter != (previousCC + 1 & 15)) {
                        payloadReader.onStop();
                    }

                    int payloadSize;
                    // With bit 5 set, the first byte gives a length n, and bit 64 of the next byte
                    // adds flag 2. n-1 more bytes are skipped, so n bytes follow the length byte
                    // in all.
                    if (isStartPacket) {
                        payloadSize = this.tsBuffer.readUnsignedByte();
                        packetFlags |= (this.tsBuffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
                        this.tsBuffer.skipBytes(payloadSize - 1);
                    }

                    boolean wasStarted = this.started;
                    // Delivers in started mode or when the id is absent from seenPids. The limit
                    // is cut to the packet end, so the reader cannot run into the next packet,
                    // then restored.
                    if (wasStarted || !this.seenPids.get(pid, false)) {
                        this.tsBuffer.setLimitChecked(endOfPacket);
                        payloadReader.onTransfer(this.tsBuffer, packetFlags);
                        this.tsBuffer.setLimitChecked(limit);
                        if (wasStarted) {
                            this.tsBuffer.setPosition(endOfPacket);
                            return 0;
                        }
                    }

                    // Sets the rewind for the next read when started with a known length.
                    if (this.started && inputLength != -1L) {
                        this.pendingSeek = true;
                    }

                    this.tsBuffer.setPosition(endOfPacket);
                    return 0;
                }
            }
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long seekPosition, long seekTimeUs) {
        for (int i = 0; i < readers.size(); i++) {
            TimestampClock reader = readers.get(i);
            // A clock is reset to the seek time if its offset is unset, or if its base timestamp
            // is set, nonzero and different from the seek time.
            if (reader.getOffset() == -9223372036854775807L || (reader.getBaseTimestamp() != -9223372036854775807L && reader.getBaseTimestamp() != 0L && reader.getBaseTimestamp() != seekTimeUs)) {
                reader.reset(seekTimeUs);
            }
        }

        // A seek time of 0, as used by the rewind, leaves the seeker's position alone.
        if (seekTimeUs != 0L && seeker != null) {
            seeker.setPosition(seekTimeUs);
        }

        // Drops buffered bytes and forgets the counters, so each id's next packet counts as in
        // order; then every reader is told to stop.
        tsBuffer.reset(tsBuffer.buffer, 0);
        continuityCounters.clear();

        for (int i = 0; i < pesReaders.size(); i++) {
            pesReaders.valueAt(i).onStop();
        }

        continuityCounter = 0;
    }

    private void resetPayloadReaders() {
        validPids.clear();
        pesReaders.clear();
        SparseArray<TransferCallback> initialPayloadReaders = createInitialPayloadReaders();
        for(int i = 0; i < initialPayloadReaders.size(); i++) {
            pesReaders.put(initialPayloadReaders.keyAt(i), initialPayloadReaders.valueAt(i));
        }
        // createInitialPayloadReaders returns an empty mapping, so after a reset the PesReader at
        // id 0 is the only receiver.
        pesReaders.put(0, new PesReader(new PesReaderOwner(this)));
    }

    private SparseArray<TransferCallback> createInitialPayloadReaders() {
        SparseArray<TransferCallback> mapping = new SparseArray<>();
        return mapping;
    }
}
