/*
 * Extracts a FLAC stream into one audio track through a state machine, where each call to read
 * moves at most one step forward. States 0 to 3 skip leading ID3 data, capture the stream marker
 * and STREAMINFO bytes, check the marker and parse the metadata blocks into streamInfo. State 4
 * checks the first frame's sync bits and publishes a seek map. Later calls either run the
 * binary-search seeker or scan buffered bytes for frame headers and write each frame as one
 * sample. init must run before read, and seek resets the state so that the next read starts over
 * or resyncs.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;


public final class FlacExtractor implements StreamExtractor {
    public static final MediaExtractor FACTORY = EmptyTrackProvider.INSTANCE;
    /**
     * Holds bytes read while scanning for frame headers. Its limit starts at 0, and its unread
     * tail is moved to the front once fewer than 16 bytes remain.
     */
    public final ByteBuffer2 buffer = new ByteBuffer2(new byte[32768], 0);
    /**
     * The first two bytes of the first frame, passed to the header check and to the seeker as the
     * expected frame start.
     */
    public int frameHeaderBits;
    public ElementArray metadata;
    /**
     * At least 6, and the number of bytes of a frame that are skipped before the search for the
     * next header begins.
     */
    public int minFrameSize;
    public ExtractorOutput output;
    /**
     * Created only when the metadata has no seek table but the input length and total sample count
     * are both known.
     */
    public WeightedCache seeker;
    /**
     * The number of bytes already written to the track for the frame now being assembled.
     */
    public int sampleSize;
    /**
     * The sample number of the current frame; -1 means unknown, so the next read takes it from the
     * frame header.
     */
    public long samplePosition;
    public FlacStreamMetadata streamInfo;
    /**
     * Runs from 0 to 5; state 5 and above is frame reading.
     */
    public int state = 0;
    public AdEventListener2 trackOutput;
    public final TimeHolder frameState = new TimeHolder();
    // Stream marker followed by the STREAMINFO block.
    public final byte[] stream = new byte[42];

    /**
     * The flags argument is ignored.
     */
    public FlacExtractor(int flags) {
    }

    @Override
    public final boolean advance(PeekableInput peekableInput) {
        // Returns true when the 4 bytes after any ID3 data, read big-endian, equal the stream
        // marker; only peeks are used for the marker.
        ThreadUtils.readId3Metadata(peekableInput, false);
        byte[] marker = new byte[4];
        ((DefaultExtractorInput) peekableInput).peekFullyAllowEnd(marker, 0, 4, false);
        // "fLaC" stream marker
        return ((((long) marker[3]) & 255) | ((((long) marker[0]) & 255) << 24) | ((((long) marker[1]) & 255) << 16) | ((((long) marker[2]) & 255) << 8)) == 1716281667;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        // Declares the only track and closes track declaration right away.
        this.trackOutput = extractorOutput.track(0, 1);
        extractorOutput.endTracks();
    }

    @Override
    public final int read(PeekableInput peekableInput, Counter counter) {
        try {
            int currentState = this.state;
            // Peeks past ID3 data, measures how far the peek moved and then skips exactly that
            // many bytes, so the read position lands after the tag. Returning 0 asks the caller to
            // call read again.
            if (currentState == 0) {
                peekableInput.resetPeekPosition();
                long startPosition = peekableInput.getPeekPosition();
                ElementArray readId3Metadata = ThreadUtils.readId3Metadata(peekableInput, true);
                long endPosition = peekableInput.getPeekPosition();
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd((int) (endPosition - startPosition), false);
                this.metadata = readId3Metadata;
                this.state = 1;
                return 0;
            }
            if (currentState == 1) {
                ((DefaultExtractorInput) peekableInput).peekFullyAllowEnd(this.stream, 0, 42, false);
                peekableInput.resetPeekPosition();
                this.state = 2;
                return 0;
            }
            if (currentState == 2) {
                byte[] marker = new byte[4];
                ((DefaultExtractorInput) peekableInput).readFullyAllowEnd(marker, 0, 4, false);
                if (((((long) marker[2]) & 255) << 8 | ((((long) marker[1]) & 255) << 16 | (((long) marker[0]) & 255) << 24) | ((long) marker[3]) & 255) != 1716281667L) {
                    throw MalformedStreamException.create("Failed to read FLAC stream marker.", null);
                }
                this.state = 3;
                return 0;
            }
            // Each metadata block header holds a 1-bit last-block flag, a 7-bit type and a 24-bit
            // length. A length field of 34 gives 38 bytes, which matches the fixed STREAMINFO
            // read.
            if (currentState == 3) {
                FlacStreamMetadata info = this.streamInfo;
                boolean lastBlock;
                do {
                    // The header is only peeked, so every branch below reads or skips the whole
                    // block, header included, from the same start.
                    peekableInput.resetPeekPosition();
                    BitReader blockHeader = new BitReader(new byte[4], 4);
                    DefaultExtractorInput input = (DefaultExtractorInput) peekableInput;
                    input.peekFullyAllowEnd(blockHeader.data, 0, 4, false);
                    lastBlock = blockHeader.readBit();
                    int blockType = blockHeader.readBits(7);
                    // Block length including its 4-byte header.
                    int blockLength = blockHeader.readBits(24) + 4;
                    if (blockType == 0) {
                        byte[] streamInfoBlock = new byte[38];
                        input.readFullyAllowEnd(streamInfoBlock, 0, 38, false);
                        // The STREAMINFO fields begin after the 4-byte header, at offset 4.
                        info = new FlacStreamMetadata(streamInfoBlock, 4);
                    } else {
                        // Any block other than STREAMINFO needs STREAMINFO to have come first.
                        if (info == null) {
                            throw new IllegalArgumentException();
                        }
                        if (blockType == 3) {
                            ByteBuffer2 block = new ByteBuffer2(blockLength);
                            input.readFullyAllowEnd(block.buffer, 0, blockLength, false);
                            info = info.withSeekTable(ThreadUtils.readSeekTable(block));
                        } else if (blockType == 4) {
                            ByteBuffer2 block = new ByteBuffer2(blockLength);
                            input.readFullyAllowEnd(block.buffer, 0, blockLength, false);
                            // Skips the block header so that comment parsing starts at the
                            // payload; each block type rebuilds info with the new metadata
                            // appended.
                            block.skipBytes(4);
                            ElementArray comments = info.appendMetadata(FlacStreamMetadata.buildMetadata(
                                    Arrays.asList(ThreadUtils.readCommentHeader(block, false, false).comments),
                                    Collections.emptyList()));
                            info = new FlacStreamMetadata(info.minBlockSize, info.maxBlockSize, info.minFrameSize,
                                    info.maxFrameSize, info.sampleRate, info.channels, info.bitsPerSample,
                                    info.totalSamples, info.seekTable, comments);
                        } else if (blockType == 6) {
                            ByteBuffer2 block = new ByteBuffer2(blockLength);
                            input.readFullyAllowEnd(block.buffer, 0, blockLength, false);
                            block.skipBytes(4);
                            int pictureType = block.readInt();
                            String mimeType = block.readString(block.readInt(), TextEncodings.ASCII);
                            String description = block.readString(block.readInt(), TextEncodings.UTF_8);
                            int width = block.readInt();
                            int height = block.readInt();
                            int depth = block.readInt();
                            int colors = block.readInt();
                            int pictureLength = block.readInt();
                            // The picture length is checked against the remaining block bytes
                            // before copying, so a negative or oversized value throws a parse
                            // error instead of reading out of bounds.
                            if (pictureLength < 0 || pictureLength > block.remaining()) {
                                throw MalformedStreamException.create("Invalid FLAC picture length.", null);
                            }
                            byte[] pictureData = new byte[pictureLength];
                            System.arraycopy(block.buffer, block.position, pictureData, 0, pictureLength);
                            block.position += pictureLength;
                            List pictures = Collections.singletonList(new PictureFrame(pictureType, mimeType,
                                    description, width, height, depth, colors, pictureData));
                            ElementArray picture = info.appendMetadata(FlacStreamMetadata.buildMetadata(
                                    Collections.emptyList(), pictures));
                            info = new FlacStreamMetadata(info.minBlockSize, info.maxBlockSize, info.minFrameSize,
                                    info.maxFrameSize, info.sampleRate, info.channels, info.bitsPerSample,
                                    info.totalSamples, info.seekTable, picture);
                        } else {
                            // Unknown block types are skipped whole.
                            input.skipFullyAllowEnd(blockLength, false);
                        }
                    }
                    // Stored on every pass, so streamInfo reflects each block as it is parsed.
                    this.streamInfo = info;
                } while (!lastBlock);
                // Forced to at least 6 even when STREAMINFO gives a smaller minimum frame size.
                this.minFrameSize = Math.max(info.minFrameSize, 6);
                // The format is built from the captured marker and STREAMINFO bytes together with
                // any ID3 metadata.
                this.trackOutput.onFormat(this.streamInfo.getFormat(this.stream, this.metadata));
                this.state = 4;
                return 0;
            }
            if (currentState == 4) {
                peekableInput.resetPeekPosition();
                byte[] syncBytes = new byte[2];
                ((DefaultExtractorInput) peekableInput).peekFullyAllowEnd(syncBytes, 0, 2, false);
                int frameStart = (syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff;
                peekableInput.resetPeekPosition();
                // 14-bit frame sync code 0x3FFE
                if (frameStart >> 2 != 16382) {
                    throw MalformedStreamException.create("First frame does not start with sync code.", null);
                }
                this.frameHeaderBits = frameStart;
                ExtractorOutput output = this.output;
                long firstFramePosition = peekableInput.getReadPosition();
                long length = peekableInput.getPosition();
                FlacStreamMetadata info = this.streamInfo;
                if (info == null) {
                    throw null;
                }
                // A seek table gives table-based seeking. Without one, a known length (not -1) and
                // a positive sample count give binary-search seeking, and otherwise the stream is
                // unseekable but its duration is still reported.
                output.seekMap(info.seekTable != null ? new ConstantBitrateSeekMap(info, firstFramePosition)
                        : length != -1L && info.totalSamples > 0L
                        ? (this.seeker = new WeightedCache(info, this.frameHeaderBits, firstFramePosition, length)).seekMap
                        : new UnseekableSeekMap(info.getDurationUs(), 0L));
                this.state = 5;
                return 0;
            }
            if (this.trackOutput == null) {
                throw null;
            }
            if (this.streamInfo == null) {
                throw null;
            }
            BinarySearchSeeker binarySearchSeeker = this.seeker;
            // While the seeker has a pending search range, it handles each read until the search
            // ends.
            if (binarySearchSeeker != null && binarySearchSeeker.hasRange()) {
                return this.seeker.search(peekableInput, counter);
            }
            if (this.samplePosition != -1) {
                ByteBuffer2 wireReader = this.buffer;
                int limit = wireReader.limit;
                boolean foundEndOfInput = true;
                // Refills the buffer up to 32768 bytes, where a read result of -1 marks end of
                // input. At the end, with nothing left in the buffer, the last frame's metadata is
                // sent and -1 ends extraction.
                if (limit < 32768) {
                    int bytesRead = peekableInput.read(wireReader.buffer, limit, 32768 - limit);
                    if (bytesRead != -1) {
                        foundEndOfInput = false;
                    }
                    if (!foundEndOfInput) {
                        this.buffer.setLimitChecked(limit + bytesRead);
                    } else if (this.buffer.remaining() == 0) {
                        sendSampleMetadata();
                        return -1;
                    }
                } else {
                    foundEndOfInput = false;
                }
                int startPosition = this.buffer.position;
                int written = this.sampleSize;
                int minFrameSize = this.minFrameSize;
                // Bytes already written count toward the minimum frame size, so the search never
                // matches the current frame's own header. With a minimum of 6, 0 written skips 6
                // bytes and 10 written skips none.
                if (written < minFrameSize) {
                    this.buffer.skipBytes(Math.min(minFrameSize - written, this.buffer.remaining()));
                }
                if (this.streamInfo == null) {
                    throw null;
                }
                int searchPosition = this.buffer.position;
                long nextSample = -1;
                frameSearch:
                while (true) {
                    // The header check needs 16 bytes of look-ahead, and the search moves one byte
                    // at a time.
                    if (searchPosition <= this.buffer.limit - 16) {
                        this.buffer.setPosition(searchPosition);
                        if (FrameHeaderReader.isFrameStart(this.buffer, this.streamInfo, this.frameHeaderBits, this.frameState)) {
                            this.buffer.setPosition(searchPosition);
                            nextSample = this.frameState.timestamp;
                            break;
                        } else {
                            searchPosition++;
                        }
                    } else if (!foundEndOfInput) {
                        // Not yet at end of input: the scan stops here, and the bytes that follow
                        // are searched again after the next refill.
                        this.buffer.setPosition(searchPosition);
                        break;
                    } else {
                        // At end of input a frame may be shorter than the usual look-ahead.
                        while (true) {
                            int bufferLimit = this.buffer.limit;
                            if (searchPosition <= bufferLimit - this.minFrameSize) {
                                this.buffer.setPosition(searchPosition);
                                boolean frameFound = false;
                                // Near the end the check may read past the data, so an
                                // IndexOutOfBoundsException counts as no header, and a match
                                // counts only when the position stays within the limit.
                                try {
                                    frameFound = FrameHeaderReader.isFrameStart(this.buffer, this.streamInfo, this.frameHeaderBits, this.frameState);
                                } catch (IndexOutOfBoundsException e) {
                                }
                                if (this.buffer.position <= this.buffer.limit && frameFound) {
                                    this.buffer.setPosition(searchPosition);
                                    nextSample = this.frameState.timestamp;
                                    break frameSearch;
                                }
                                searchPosition++;
                            } else {
                                // With no header left, everything up to the limit belongs to the
                                // current frame.
                                this.buffer.setPosition(bufferLimit);
                                break frameSearch;
                            }
                        }
                    }
                }
                // Bytes from the start position up to the found header or stop point are written
                // to the track; the position is rewound first so that they are read from the
                // start.
                int consumed = this.buffer.position - startPosition;
                this.buffer.setPosition(startPosition);
                this.trackOutput.onRemoved(this.buffer, consumed, 0);
                this.sampleSize += consumed;
                // On finding a header, the finished frame is sent with its own sample number
                // before the new frame's number from frameState takes over.
                if (nextSample != -1) {
                    sendSampleMetadata();
                    this.sampleSize = 0;
                    this.samplePosition = nextSample;
                }
                // With 16 or more bytes left, scanning continues without moving data.
                if (this.buffer.remaining() >= 16) {
                    return 0;
                }
                // Move the unread tail to the start of the buffer.
                int remaining = this.buffer.remaining();
                ByteBuffer2 reader = this.buffer;
                // For example, with position 32760 and limit 32768, 8 bytes move to indices 0 to 7
                // and the limit becomes 8.
                System.arraycopy(reader.buffer, reader.position, reader.buffer, 0, remaining);
                this.buffer.setPosition(0);
                this.buffer.setLimitChecked(remaining);
                return 0;
            }
            // Read the first sample number from the first frame header.
            FlacStreamMetadata info = this.streamInfo;
            peekableInput.resetPeekPosition();
            DefaultExtractorInput input = (DefaultExtractorInput) peekableInput;
            // Skips the first header byte and peeks the second, whose low bit picks variable block
            // size; then 2 more bytes are skipped to reach the coded number.
            input.advancePeekPositionAllowEnd(1, false);
            byte[] blockingStrategy = new byte[1];
            input.peekFullyAllowEnd(blockingStrategy, 0, 1, false);
            boolean variableBlockSize = (blockingStrategy[0] & 1) == 1;
            input.advancePeekPositionAllowEnd(2, false);
            int headerLength = variableBlockSize ? 7 : 6;
            ByteBuffer2 header = new ByteBuffer2(headerLength);
            // The header may be shorter near the end of input, so the limit is the count actually
            // peeked.
            header.setLimitChecked(ThreadUtils.peekUpTo(peekableInput, header.buffer, 0, headerLength));
            peekableInput.resetPeekPosition();
            long firstSample;
            try {
                long number = header.readUtf8Long();
                // With fixed block size the number is a frame index; for example, frame 10 with
                // maxBlockSize 4096 starts at sample 40960.
                firstSample = variableBlockSize ? number : number * info.maxBlockSize;
            } catch (NumberFormatException e) {
                // A malformed coded number becomes a parse error; the peek was already reset, so
                // the frame stays unread.
                throw MalformedStreamException.create(null, null);
            }
            this.samplePosition = firstSample;
            return 0;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged, even though read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 restarts at state 0, so headers are parsed again; otherwise only the seeker,
        // if any, gets the target time.
        if (position == 0) {
            this.state = 0;
        } else {
            BinarySearchSeeker binarySearchSeeker = this.seeker;
            if (binarySearchSeeker != null) {
                binarySearchSeeker.setPosition(timeUs);
            }
        }
        // Time 0 starts at sample 0, and any other time sets -1 so that the next read takes the
        // sample number from the frame header.
        this.samplePosition = timeUs != 0 ? -1L : 0L;
        this.sampleSize = 0;
        // Drops buffered bytes, because they belong to the position before the seek.
        this.buffer.setLimit(0);
    }

    public final void sendSampleMetadata() {
        // For example, 44100 samples at 44100 Hz gives 1,000,000 us.
        long timeUs = this.samplePosition * 1000000L / this.streamInfo.sampleRate;
        this.trackOutput.onEvent(timeUs, 1, this.sampleSize, 0, null);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
