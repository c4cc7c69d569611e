/*
 * Extracts an audio stream from its input. advance tests the start of the input: it skips any
 * leading ID3 tags, then looks for a run of consecutive frame sync words. init connects the frame
 * reader to the output. read then passes raw chunks to that reader. init must run before read,
 * because read checks that output is set. seek clears the initialized flag, so the next read seeds
 * the reader again with the stored time.
 */
package app.ads;

import app.util.ThreadUtils;

public final class AudioStreamExtractor implements StreamExtractor
{
    public static final MediaExtractor FACTORY;
    public final AudioFrameReader reader;
    /**
     * Ten-byte scratch buffer for peeked headers; headerBits also reads its backing array bit by
     * bit.
     */
    public final ByteBuffer2 headerBuffer;
    /**
     * Holds one read chunk; its 2048-byte size matches the read length requested in read.
     */
    public final ByteBuffer2 buffer;
    public final BitReader headerBits;
    public long seekTimeUs;
    /**
     * Offset of the first byte after any skipped tags, recorded by the first advance call; -1
     * means not yet set.
     */
    public long firstFramePosition;
    public boolean seekMapSent;
    public boolean initialized;
    public ExtractorOutput output;
    
    static {
        FACTORY = EmptyExtractorsFactory.INSTANCE;
    }
    
    public AudioStreamExtractor(final int flags) {
        this.reader = new AudioFrameReader(true, null);
        this.buffer = new ByteBuffer2(2048);
        this.firstFramePosition = -1L;
        this.headerBuffer = new ByteBuffer2(10);
        final byte[] data;
        // headerBits shares headerBuffer's array, so its bit reads see whatever the last peek
        // wrote there.
        this.headerBits = new BitReader(data = this.headerBuffer.buffer, data.length);
    }
    
    @Override
    public final int read(final PeekableInput input, final Counter counter) {
        ThreadUtils.checkInitialized(this.output);
        final int read = input.read(this.buffer.buffer, 0, 2048);
        if (!this.seekMapSent) {
            // Sent once and before the end-of-input check, so even an empty stream gets a seek
            // map.
            this.output.seekMap(new OffsetSeekableStream(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
        if (read == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimitChecked(read);
        // After construction or a seek, the reader is seeded once with the stored seek time,
        // before it gets its first chunk.
        if (!this.initialized) {
            this.reader.seek(this.seekTimeUs, 4);
            this.initialized = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }
    
    @Override
    public final boolean advance(final PeekableInput input) {
        int startPosition = 0;
        while (true) {
            final BufferedStreamInput streamInput = (BufferedStreamInput)input;
            streamInput.peekFullyAllowEnd(this.headerBuffer.buffer, 0, 10, false);
            this.headerBuffer.setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag marker; leading tags are skipped
            if (this.headerBuffer.readUnsignedMediumInt() != 4801587) {
                streamInput.position = 0;
                streamInput.skipFully(startPosition, false);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = startPosition;
                }
                int position = startPosition;
                int validFrames = 0;
                int totalSize = 0;
                do {
                    streamInput.peekFullyAllowEnd(this.headerBuffer.buffer, 0, 2, false);
                    this.headerBuffer.setPosition(0);
                    // frame sync word check
                    if ((this.headerBuffer.readUnsignedShort() & 0xFFF6) == 65520) {
                        // validFrames counts this header, but totalSize covers only earlier
                        // frames. Three 100-byte frames give 300 at the fourth header, so the
                        // stream is accepted; four 50-byte frames need a fifth header to pass 188.
                        if (++validFrames >= 4 && totalSize > 188) {
                            return true;
                        }
                        streamInput.peekFullyAllowEnd(this.headerBuffer.buffer, 0, 4, false);
                        this.headerBits.setPosition(14);
                        final int frameSize = this.headerBits.readBits(13);
                        if (frameSize > 6) {
                            // The 2 and 4 header bytes already peeked account for 6 of the frame's
                            // bytes, so only the rest is skipped.
                            streamInput.skipFully(frameSize - 6, false);
                            totalSize += frameSize;
                            continue;
                        }
                    }
                    // No frame here, so the scan restarts one byte later and the run is dropped;
                    // the search gives up 8192 bytes past the tags.
                    position++;
                    streamInput.position = 0;
                    streamInput.skipFully(position, false);
                    validFrames = 0;
                    totalSize = 0;
                } while (position - startPosition < 8192);
                return false;
            }
            this.headerBuffer.skipBytes(3);
            // The tag size excludes the 10-byte tag header, so startPosition adds 10 on top of it.
            final int tagSize = this.headerBuffer.readVarInt();
            startPosition += tagSize + 10;
            streamInput.skipFully(tagSize, false);
        }
    }
    
    @Override
    public final void init(final ExtractorOutput output) {
        this.output = output;
        this.reader.init(output, new IdSequence(Integer.MIN_VALUE, 0, 1));
        this.output.endTracks();
    }
    
    @Override
    public final void seek(final long position, final long timeUs) {
        this.initialized = false;
        this.reader.reset();
        this.seekTimeUs = timeUs;
    }
}
