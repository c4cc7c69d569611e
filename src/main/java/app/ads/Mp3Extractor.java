/*
 * Extracts MPEG audio frames from a PeekableInput and passes each frame to one track output as a
 * sample. init must run first; it registers the track, and read checks for it. advance and the
 * first read call synchronize, which scans for a run of consistent frame headers and keeps the
 * first header word in state. The first read after that builds a seek map once, from an MLLT table
 * in the ID3 metadata, a Xing/Info or VBRI header in the first frame, or the frame itself, and
 * publishes it together with the track format. Later reads copy frame bytes to the track and emit
 * sample times from timeUs, while seek clears state so the next read synchronizes again.
 */
package app.ads;

import app.util.ThreadUtils;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;

public final class Mp3Extractor implements StreamExtractor {
    public static final MediaExtractor FACTORY = ExtractorsFactory.INSTANCE;
    /**
     * Set by init; receives the single track registration, the seek map and the end-of-tracks
     * signal.
     */
    public ExtractorOutput output;

    /**
     * Track 0 from init; read refuses to run while it is null.
     */
    public AdEventListener2 trackOutput;
    /**
     * When true, readInternal installs an UnsetTimeline and ignores every seek table it parsed.
     */
    public boolean useConstantBitrateSeeking;

    /**
     * Overwritten by parseHeader on each synchronize and on each new frame, so it always describes
     * the frame being read.
     */
    public final FrameHeader header = new FrameHeader();

    /**
     * isEndOfStream peeks the next 4 bytes into this buffer, and the callers then read the header
     * word from position 0.
     */
    public final ByteBuffer2 scratch = new ByteBuffer2(10);

    /**
     * major and minor stay -1 until ID3 metadata via hasMatchingTrack or the Xing frame bytes
     * supply them; they go into the track format.
     */
    public final PatternMatcher gaplessInfo = new PatternMatcher();
    /**
     * Sentinel meaning unset; readInternal fills it from seeker.seekToUs on the first frame after
     * a sync or seek, and getTimeUs adds to it.
     */
    public long firstSampleTimestampUs = -9223372036854775807L;
    public final Id3Reader id3Reader = new Id3Reader();
    /**
     * Receives nothing useful; sampleOutput points here until init replaces it with the real
     * track.
     */
    public final AdEventListener2 dummyTrackOutput = new DummyTrackOutput();
    /**
     * 0 means not synchronized; otherwise the header word of the first frame synchronize found,
     * against which later headers are checked.
     */
    public int state = 0;

    public AdEventListener2 sampleOutput = this.dummyTrackOutput;
    /**
     * Input position just after any seek-header frame; later reads that find the input behind it
     * skip forward to it.
     */
    public long basePosition;

    /**
     * Stays null until the first readInternal after synchronizing; that null check is what
     * triggers the one-time seek-map and format setup.
     */
    public SeekableTimeline seeker = null;

    /**
     * ID3 metadata read by synchronize at stream start; readInternal searches it for an MLLT frame
     * and puts it in the track format.
     */
    public ElementArray metadata = null;
    /**
     * Running sample count, raised by header.sampleRateIndex per finished frame and converted to
     * microseconds by getTimeUs.
     */
    public long timeUs = 0;
    /**
     * Bytes of the current frame not yet passed to sampleOutput; 0 means the next read must parse
     * a new header.
     */
    public int sampleBytesRemaining = 0;

    // Compares only the header bits that stay constant from frame to frame.
    public static boolean headersMatch(int headerData, long otherHeaderData) {
        // The int side is sign-extended when compared with the long, and an int passed as
        // otherHeaderData is sign-extended the same way, so a header with its top bit set still
        // matches itself.
        return (headerData & ~0x1f3ff) == (otherHeaderData & ~0x1f3ffL);
    }

    public Mp3Extractor() {
        // Delegates with flags 0.
        this(0);
    }

    public Mp3Extractor(int flags) {
    }

    /**
     * Returns true when the peek position is within 4 bytes of the seeker's known data end, or
     * when 4 more bytes cannot be peeked; otherwise those 4 bytes are left in scratch.
     */
    public final boolean isEndOfStream(PeekableInput peekableInput) {
        SeekableTimeline seekableTimeline = this.seeker;
        if (seekableTimeline != null) {
            long dataEndPosition = seekableTimeline.getDataEndPosition();
            // A data end of -1 means unknown, so only the peek test below applies; the minus 4
            // keeps a whole header word inside the data.
            if (dataEndPosition != -1 && peekableInput.getPeekPosition() > dataEndPosition - 4) {
                return true;
            }
        }
        try {
            // peekFullyAllowEnd may throw an undeclared EOFException
            if (false) {
                throw (EOFException) null;
            }
            // With allowEnd true a clean end returns false instead of throwing; that and an
            // EOFException both count as end of stream.
            return !peekableInput.peekFullyAllowEnd(this.scratch.buffer, 0, 4, true);
        } catch (EOFException unused) {
            return true;
        }
    }

    /**
     * Parses the 4-byte header at the current peek position into header and builds a seeker from
     * the input length, the read position and that header.
     */
    public final SeekableTimeline createSeekerFromFrame(PeekableInput peekableInput, boolean allowEnd) {
        ByteBuffer2 byteBuffer2 = this.scratch;
        ((DefaultExtractorInput) peekableInput).peekFullyAllowEnd(byteBuffer2.buffer, 0, 4, false);
        this.scratch.setPosition(0);
        this.header.parseHeader(this.scratch.readBigEndianInt());
        return new ClientConnection(peekableInput.getLength(), peekableInput.getPosition(), this.header);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        // Registers the only track and calls endTracks right away, so the output knows no further
        // tracks follow.
        AdEventListener2 track = extractorOutput.track(0, 1);
        this.trackOutput = track;
        this.sampleOutput = track;
        this.output.endTracks();
    }

    @Override
    public final boolean advance(PeekableInput peekableInput) {
        // Sniffs within a 32768-byte search limit: true when frames were found, false when the
        // limit was reached first.
        return synchronize(peekableInput, true);
    }

    @Override
    public final int read(PeekableInput peekableInput, Counter counter) throws IOException {
        ThreadUtils.checkNotNull(this.trackOutput);
        // readInternal returns 0 to ask for another call and -1 at end of input.
        int result = readInternal(peekableInput);
        if (result == -1 && (this.seeker instanceof StubSeekMap)) {
            long endTimeUs = getTimeUs(this.timeUs);
            if (this.seeker.getDurationUs() == endTimeUs) {
                return result;
            }
            StubSeekMap stubSeekMap = (StubSeekMap) this.seeker;
            throw null;
        }
        return result;
    }

    private int readInternal(PeekableInput peekableInput) throws IOException {
        // Resynchronizes whenever state is 0; an end of input while searching ends the stream with
        // -1.
        if (this.state == 0) {
            try {
                // synchronize rethrows EOFException without declaring it
                if (false) {
                    throw (EOFException) null;
                }
                synchronize(peekableInput, false);
            } catch (EOFException unused) {
                return -1;
            }
        }
        if (this.seeker == null) {
            // Peeks the whole first frame without consuming it so its body can be searched for a
            // seek header.
            ByteBuffer2 byteBuffer2 = new ByteBuffer2(this.header.frameSize);
            ((DefaultExtractorInput) peekableInput).peekFullyAllowEnd(byteBuffer2.buffer, 0, this.header.frameSize, false);
            FrameHeader frameHeader = this.header;
            // Offset of the tag within the frame: with (version & 1) != 0 it is 36, or 21 when
            // channelMode is 1; otherwise 13 when channelMode is 1, else 21; e.g. version 1,
            // channelMode 0 gives 36.
            int xingOffset = (frameHeader.version & 1) != 0 ? frameHeader.channelMode != 1 ? 36 : 21 : frameHeader.channelMode == 1 ? 13 : 21;
            // Tags: 1483304551 "Xing", 1231971951 "Info", 1447187017 "VBRI"
            int seekHeader = 0;
            // The tag is read only when 4 bytes fit at that offset; any other value found there is
            // reset to 0.
            if (byteBuffer2.limit >= xingOffset + 4) {
                byteBuffer2.setPosition(xingOffset);
                seekHeader = byteBuffer2.readBigEndianInt();
                if (seekHeader != 1483304551 && seekHeader != 1231971951) {
                    seekHeader = 0;
                }
            }
            // Fallback check at the fixed offset 36, which needs at least 40 bytes in the frame.
            if (seekHeader == 0 && byteBuffer2.limit >= 40) {
                byteBuffer2.setPosition(36);
                if (byteBuffer2.readBigEndianInt() == 1447187017) {
                    seekHeader = 1447187017;
                }
            }
            SeekableTimeline frameSeeker;
            if (seekHeader == 1483304551 || seekHeader == 1231971951) {
                long inputLength = peekableInput.getLength();
                // The read position has not moved yet, so this is the start of the frame holding
                // the header.
                long position = peekableInput.getPosition();
                FrameHeader xingHeader = this.header;
                int sampleRateIndex = xingHeader.sampleRateIndex;
                int sampleRate = xingHeader.sampleRate;
                // The flags word follows the tag: bit 1 must be set for a frame count, and bits 2
                // and 4 must both be set before the data size and 100-byte table are read.
                int flags = byteBuffer2.readBigEndianInt();
                frameSeeker = null;
                if ((flags & 1) == 1) {
                    int frameCount = byteBuffer2.readPositiveBigEndianInt();
                    if (frameCount != 0) {
                        // frameCount × sampleRateIndex × 1,000,000 / sampleRate; e.g. 1000 frames,
                        // sampleRateIndex 1152 and 44100 Hz give about 26.12 seconds.
                        long durationUs = BuildInfo.scaleLargeTimestamp(frameCount, sampleRateIndex * 1000000L, sampleRate);
                        if ((flags & 6) != 6) {
                            // Without the size and table the seeker gets a data size of -1 and a
                            // null table.
                            frameSeeker = new XingSeeker(position, xingHeader.frameSize, durationUs, -1L, null);
                        } else {
                            long dataSize = byteBuffer2.readUnsignedIntBigEndian();
                            long[] tableOfContents = new long[100];
                            for (int i = 0; i < 100; i++) {
                                tableOfContents[i] = byteBuffer2.readUnsignedByte();
                            }
                            if (inputLength != -1) {
                                long dataEnd = position + dataSize;
                                // A mismatch is only logged; the seeker still uses the size from
                                // the header.
                                if (inputLength != dataEnd) {
                                    Log.w("XingSeeker", new StringBuilder(67).append("XING data size mismatch: ")
                                            .append(inputLength).append(", ").append(dataEnd).toString());
                                }
                            }
                            frameSeeker = new XingSeeker(position, xingHeader.frameSize, durationUs, dataSize, tableOfContents);
                        }
                    }
                }
                if (frameSeeker != null) {
                    PatternMatcher patternMatcher = this.gaplessInfo;
                    // The frame bytes are read only when ID3 metadata did not already supply both
                    // values.
                    if (patternMatcher.major == -1 || patternMatcher.minor == -1) {
                        peekableInput.resetPeekPosition();
                        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) peekableInput;
                        // Reads 3 bytes at 141 bytes past the tag offset, split into a 12-bit
                        // major and a 12-bit minor; e.g. 0x2403E8 gives major 576 and minor 1000.
                        defaultExtractorInput.advancePeekPositionAllowEnd(xingOffset + 141, false);
                        defaultExtractorInput.peekFullyAllowEnd(this.scratch.buffer, 0, 3, false);
                        this.scratch.setPosition(0);
                        PatternMatcher patternMatcher2 = this.gaplessInfo;
                        int packedValues = this.scratch.readUnsignedMediumInt();
                        int major = packedValues >> 12;
                        int minor = packedValues & 4095;
                        // Values of both 0 leave the -1 defaults in place.
                        if (major > 0 || minor > 0) {
                            patternMatcher2.major = major;
                            patternMatcher2.minor = minor;
                        }
                    }
                }
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(this.header.frameSize, false);
                // An Info seeker that cannot seek is replaced by one built from the header of the
                // next frame.
                if (frameSeeker != null && !frameSeeker.isSeekable() && seekHeader == 1231971951) {
                    frameSeeker = createSeekerFromFrame(peekableInput, false);
                }
            } else if (seekHeader == 1447187017) {
                long inputLength = peekableInput.getLength();
                long position = peekableInput.getPosition();
                FrameHeader vbriHeader = this.header;
                // Skips 10 bytes after the tag at offset 36, so the frame count is read from
                // offset 50.
                byteBuffer2.skipBytes(10);
                int frameCount = byteBuffer2.readBigEndianInt();
                frameSeeker = null;
                if (frameCount > 0) {
                    int sampleRate = vbriHeader.sampleRate;
                    // The multiplier is 1152 at 32000 Hz or more and 576 below; e.g. 100 frames at
                    // 22050 Hz × 576 give about 2.61 seconds.
                    long durationUs = BuildInfo.scaleLargeTimestamp(frameCount, (sampleRate >= 32000 ? 1152 : 576) * 1000000L, sampleRate);
                    int entryCount = byteBuffer2.readUnsignedShort();
                    int scale = byteBuffer2.readUnsignedShort();
                    int entrySize = byteBuffer2.readUnsignedShort();
                    byteBuffer2.skipBytes(2);
                    // End of the VBRI frame, the lowest position any table entry may point to.
                    long minPosition = vbriHeader.frameSize + position;
                    long[] timesUs = new long[entryCount];
                    long[] positions = new long[entryCount];
                    boolean knownEntrySize = true;
                    for (int i = 0; i < entryCount; i++) {
                        // Times are evenly spaced; e.g. 4 entries over 8 seconds give 0, 2, 4 and
                        // 6 seconds.
                        timesUs[i] = (i * durationUs) / entryCount;
                        // position accumulates the byte offset. Each entry is clamped so it does
                        // not point inside the VBRI frame.
                        positions[i] = Math.max(position, minPosition);
                        // Each table value is scaled before it is added; e.g. entrySize 2, scale 2
                        // and a value of 400 add 800 bytes.
                        if (entrySize == 1) {
                            position += byteBuffer2.readUnsignedByte() * scale;
                        } else if (entrySize == 2) {
                            position += byteBuffer2.readUnsignedShort() * scale;
                        } else if (entrySize == 3) {
                            position += byteBuffer2.readUnsignedMediumInt() * scale;
                        } else {
                            // Any entry size other than 1 to 4 abandons the table, and no VBRI
                            // seeker is built.
                            if (entrySize != 4) {
                                knownEntrySize = false;
                                break;
                            }
                            position += byteBuffer2.readPositiveBigEndianInt() * scale;
                        }
                    }
                    if (knownEntrySize) {
                        // After the loop position is the expected end of the data; a mismatch with
                        // the input length is only logged.
                        if (inputLength != -1 && inputLength != position) {
                            Log.w("VbriSeeker", new StringBuilder(67).append("VBRI data size mismatch: ")
                                    .append(inputLength).append(", ").append(position).toString());
                        }
                        frameSeeker = new VbriSeeker(timesUs, positions, durationUs, position);
                    }
                }
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(this.header.frameSize, false);
            } else {
                // With no seek header the peek is rewound and nothing is skipped, so the first
                // frame is read as audio.
                peekableInput.resetPeekPosition();
                frameSeeker = null;
            }
            // Read position after any skipped header frame, used as the first point of the MLLT
            // table.
            long position = peekableInput.getPosition();
            SeekableTimeline mlltSeeker = null;
            ElementArray metadata = this.metadata;
            // Only the first MpegLocationLookupFrame in the metadata is used; the break below ends
            // the search.
            if (metadata != null) {
                int entryCount = metadata.elements.length;
                for (int i = 0; i < entryCount; i++) {
                    MetadataEntry[] metadataEntryArr = metadata.elements;
                    MetadataEntry metadataEntry = metadataEntryArr[i];
                    if (metadataEntry instanceof MpegLocationLookupFrame) {
                        MpegLocationLookupFrame mpegLocationLookupFrame = (MpegLocationLookupFrame) metadataEntry;
                        int entriesLength = metadataEntryArr.length;
                        long durationUs = -9223372036854775807L;
                        // Duration comes from the first TLEN entry, converted from milliseconds;
                        // with none it stays at the unset sentinel, and a non-numeric value makes
                        // parseLong throw.
                        for (int j = 0; j < entriesLength; j++) {
                            MetadataEntry metadataEntry2 = metadata.elements[j];
                            if (metadataEntry2 instanceof NamedParcelable) {
                                NamedParcelable conditionalUserProperty = (NamedParcelable) metadataEntry2;
                                if (conditionalUserProperty.value.equals("TLEN")) {
                                    durationUs = MediaUtil.msToUs(Long.parseLong(conditionalUserProperty.extraValue));
                                    break;
                                }
                            }
                        }
                        int referenceCount = mpegLocationLookupFrame.bytesDeviations.length;
                        // One extra slot holds the starting point (position, 0 ms) ahead of the
                        // referenceCount steps.
                        long[] positions = new long[referenceCount + 1];
                        long[] timesMs = new long[referenceCount + 1];
                        positions[0] = position;
                        long timeMs = 0L;
                        timesMs[0] = 0L;
                        for (int k = 1; k <= referenceCount; k++) {
                            int index = k - 1;
                            // e.g. bytesBetweenReference 4000 and byte deviations 10 and -5 give
                            // positions p, p+4010 and p+8005; times add up the same way.
                            position += mpegLocationLookupFrame.bytesBetweenReference + mpegLocationLookupFrame.bytesDeviations[index];
                            timeMs += mpegLocationLookupFrame.millisecondsBetweenReference + mpegLocationLookupFrame.millisecondsDeviations[index];
                            positions[k] = position;
                            timesMs[k] = timeMs;
                        }
                        mlltSeeker = new SeekTable(positions, timesMs, durationUs);
                        break;
                    }
                }
            }
            // Priority: the constant-bitrate flag wins, then the MLLT table, then the
            // Xing/Info/VBRI seeker, then one built from the frame.
            SeekableTimeline newSeeker = mlltSeeker;
            if (this.useConstantBitrateSeeking) {
                newSeeker = new UnsetTimeline();
            } else {
                if (newSeeker == null) {
                    newSeeker = frameSeeker;
                }
                if (newSeeker != null) {
                    newSeeker.isSeekable();
                } else {
                    // Peeks at the current peek position, which is the first audio frame here.
                    newSeeker = createSeekerFromFrame(peekableInput, false);
                }
            }
            // Setting seeker ends this one-time setup, so the output receives the seek map once
            // per extractor.
            this.seeker = newSeeker;
            this.output.seekMap(newSeeker);
            AdEventListener2 currentOutput = this.sampleOutput;
            // The format carries the layer, 4096, channelMode, sampleRate, the gapless major and
            // minor and the ID3 metadata, and goes to sampleOutput through onError.
            AdRequestBuilder2 formatBuilder = new AdRequestBuilder2();
            formatBuilder.targetName = this.header.layer;
            formatBuilder.timeoutMillis = 4096;
            formatBuilder.anchorIndex = this.header.channelMode;
            formatBuilder.scale = this.header.sampleRate;
            formatBuilder.heightPixels = this.gaplessInfo.major;
            formatBuilder.retryCount = this.gaplessInfo.minor;
            formatBuilder.trackingInfo = this.metadata;
            currentOutput.onError(new TrackFormat(formatBuilder));
            this.basePosition = peekableInput.getPosition();
        } else if (this.basePosition != 0) {
            // Later reads skip forward when the input is behind the audio start; e.g. position 0
            // with basePosition 417 skips 417 bytes.
            long currentPosition = peekableInput.getPosition();
            long basePosition = this.basePosition;
            if (currentPosition < basePosition) {
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd((int) (basePosition - currentPosition), false);
            }
        }
        int bytesRemaining = this.sampleBytesRemaining;
        // A new frame starts only after the previous one has been fully passed on.
        if (bytesRemaining == 0) {
            peekableInput.resetPeekPosition();
            // Besides testing for the end, this peeks the next header word into scratch.
            if (isEndOfStream(peekableInput)) {
                return -1;
            }
            this.scratch.setPosition(0);
            int headerData = this.scratch.readBigEndianInt();
            // The word must match the synchronized header and give a valid frame length; otherwise
            // one byte is dropped and state 0 forces a resync on the next call.
            if (headersMatch(headerData, this.state) && MpegFrameHeader.frameLength(headerData) != -1) {
                this.header.parseHeader(headerData);
                if (this.firstSampleTimestampUs == -9223372036854775807L) {
                    // The first frame after a sync or seek fixes the timestamp base from the
                    // seeker at the current position.
                    this.firstSampleTimestampUs = this.seeker.seekToUs(peekableInput.getPosition());
                }
                FrameHeader frameHeader = this.header;
                bytesRemaining = frameHeader.frameSize;
                this.sampleBytesRemaining = bytesRemaining;
                SeekableTimeline seekableTimeline = this.seeker;
                if (seekableTimeline instanceof StubSeekMap) {
                    StubSeekMap stubSeekMap = (StubSeekMap) seekableTimeline;
                    getTimeUs(this.timeUs + frameHeader.sampleRateIndex);
                    throw null;
                }
            } else {
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(1, false);
                this.state = 0;
                return 0;
            }
        }
        // May take only part of the frame; the rest is passed on in later calls, and -1 means the
        // input ended.
        int bytesRead = this.sampleOutput.onResult(peekableInput, bytesRemaining, true);
        if (bytesRead == -1) {
            return -1;
        }
        int remaining = this.sampleBytesRemaining - bytesRead;
        this.sampleBytesRemaining = remaining;
        // When the frame is complete, one sample is emitted with flag 1 and size frameSize at the
        // current time, and the sample count then advances by one frame.
        if (remaining <= 0) {
            this.sampleOutput.onEvent(getTimeUs(this.timeUs), 1, this.header.frameSize, 0, null);
            this.timeUs += this.header.sampleRateIndex;
            this.sampleBytesRemaining = 0;
        }
        return 0;
    }

    @Override
    public final void seek(long position, long seekTimeUs) {
        // Clearing state, the time base and the sample count makes the next read resync and
        // re-derive timestamps; seeker and basePosition are kept.
        this.state = 0;
        this.firstSampleTimestampUs = -9223372036854775807L;
        this.timeUs = 0L;
        this.sampleBytesRemaining = 0;
        SeekableTimeline seekableTimeline = this.seeker;
        if (seekableTimeline instanceof StubSeekMap) {
            StubSeekMap stubSeekMap = (StubSeekMap) seekableTimeline;
            throw null;
        }
    }

    public final long getTimeUs(long samples) {
        // e.g. a base of 0, 1152 samples and 44100 Hz give 1152000000 / 44100 = 26122
        // microseconds, after integer division.
        return this.firstSampleTimestampUs + ((samples * 1000000) / this.header.sampleRate);
    }

    public final boolean synchronize(PeekableInput peekableInput, boolean sniffing) {
        try {
            // Sniffing gives up after 32768 searched bytes, reading after 131072.
            int searchLimit = sniffing ? 32768 : 131072;
            peekableInput.resetPeekPosition();
            int candidateHeader;
            int id3Bytes;
            // Only when getPosition() returns 0 is an ID3 tag read. Its size is then skipped or,
            // when sniffing, counted into later peeks.
            if (peekableInput.getPosition() == 0) {
                this.metadata = this.id3Reader.readId3Metadata(peekableInput, null);
                ElementArray metadata = this.metadata;
                if (metadata != null) {
                    this.gaplessInfo.hasMatchingTrack(metadata);
                }
                // After reading the ID3 tag the peek position equals its length in bytes.
                id3Bytes = (int) peekableInput.getPeekPosition();
                if (!sniffing) {
                    ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(id3Bytes, false);
                }
                candidateHeader = 0;
            } else {
                candidateHeader = 0;
                id3Bytes = 0;
            }
            int searchedBytes = 0;
            int validFrameCount = 0;
            // Up to four consistent frames are checked; reaching the end of input after at least
            // one valid frame also counts as a match.
            while (!isEndOfStream(peekableInput)) {
                this.scratch.setPosition(0);
                int headerData = this.scratch.readBigEndianInt();
                int frameLength;
                // A header that is invalid or differs from the first one resets the run and moves
                // the search one byte on.
                if ((candidateHeader != 0 && !headersMatch(headerData, candidateHeader)) || (frameLength = MpegFrameHeader.frameLength(headerData)) == -1) {
                    candidateHeader = 0;
                    validFrameCount = 0;
                    int nextSearchedBytes = searchedBytes + 1;
                    // The test uses the count before it is increased, so the failure comes on the
                    // mismatch after searchLimit bytes have been searched.
                    if (searchedBytes == searchLimit) {
                        if (sniffing) {
                            return false;
                        }
                        throw ParserException.create("Searched too many bytes.", null);
                    }
                    // Sniffing re-peeks from the start, past the tag and the searched bytes;
                    // reading consumes one byte, since the tag was already skipped.
                    if (sniffing) {
                        peekableInput.resetPeekPosition();
                        ((DefaultExtractorInput) peekableInput).advancePeekPositionAllowEnd(id3Bytes + nextSearchedBytes, false);
                    } else {
                        ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(1, false);
                    }
                    searchedBytes = nextSearchedBytes;
                } else {
                    validFrameCount++;
                    if (validFrameCount == 1) {
                        // The first valid header is parsed and becomes the one that later headers
                        // must match.
                        this.header.parseHeader(headerData);
                        candidateHeader = headerData;
                    } else if (validFrameCount == 4) {
                        break;
                    }
                    ((DefaultExtractorInput) peekableInput).advancePeekPositionAllowEnd(frameLength - 4, false);
                }
            }
            // No frame before the end: readInternal turns this EOFException into -1, while advance
            // lets it propagate.
            if (validFrameCount <= 0) {
                throw new EOFException();
            }
            // Sniffing consumes the tag and the searched bytes to leave the read position at the
            // frame; reading already skipped them and only rewinds the peek.
            if (sniffing) {
                ((DefaultExtractorInput) peekableInput).skipFullyAllowEnd(id3Bytes + searchedBytes, false);
            } else {
                peekableInput.resetPeekPosition();
            }
            this.state = candidateHeader;
            return true;
        } catch (Throwable thrown) {
            // Lets EOFException and ParserException leave without a throws clause; readInternal
            // catches the EOFException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
