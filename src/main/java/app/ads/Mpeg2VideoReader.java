/*
 * Parses an MPEG-2 video elementary stream chunk by chunk. consume finds start codes, collects the
 * sequence header and its first extension, and from them builds the track format and frame
 * duration. It then splits the stream into samples at picture and sequence-header boundaries and
 * reports each sample's time, keyframe flag, size and offset. When a FrameSink is given, user data
 * units are also collected and sent on with the current time. createTracks must run before
 * consume, packetStarted supplies the next timestamp, and seek resets the parse state.
 */
package app.ads;

import app.util.ThreadUtils;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Total bytes consumed since the last seek; sample sizes and offsets are derived from it.
     */
    public long bytesRead;
    /**
     * Time of the sample being assembled; -9223372036854775807 means no time is known.
     */
    public long currentTimeUs;
    public AdEventListener2 sequenceStream;
    /**
     * Prefix-match state handed to findNalUnit on every call and cleared on seek.
     */
    public final boolean[] startCodeBuffer;
    public boolean seenSequenceHeader;
    /**
     * True when the last boundary was a picture, meaning a sample is open and the next boundary
     * closes it.
     */
    public boolean lastWasPicture;
    /**
     * Timestamp from packetStarted waiting for the next frame start; the sentinel means none is
     * pending.
     */
    public long pendingTimeUs;
    /**
     * Microseconds per frame from the sequence header, used to extrapolate times when no packet
     * time is pending.
     */
    public long frameDurationUs;
    public final ByteBuffer2 scratchPacket;
    public final FrameSink outputSink;
    public String mimeInfo;
    public long lastFrameStartPos;
    /**
     * Set by a group-of-pictures start code (184) and reported as flag 1 on the sample that holds
     * it.
     */
    public boolean keyFrame;
    /**
     * Never cleared, even by seek, so the format is built and published once per reader.
     */
    public boolean frameStarted;
    public final NalUnitReader userDataReader;
    /**
     * Indexed by the low nibble of header byte 7 minus one; code 4, for example, gives 29.97
     * frames per second.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public final SequenceHeaderBuffer frameBuilder;

    @Override
    public final void createTracks(ExtractorOutput output, IdSequence config) {
        // A new id is generated and its string form is kept for the format; the sink gets the same
        // output and config.
        config.generateNewId2();
        this.mimeInfo = config.getIdString();
        this.sequenceStream = output.track(config.getId(), 2);
        FrameSink frameSink = this.outputSink;
        if (frameSink != null) {
            frameSink.initTrack(output, config);
        }
    }

    @Override
    public final void consume(ByteBuffer2 buffer) {
        int compressedSize;
        // createTracks must have set the track first.
        ThreadUtils.checkNotNull(this.sequenceStream);
        int offset = buffer.position;
        int limit = buffer.limit;
        byte[] data = buffer.buffer;
        // Every byte is counted and handed to the track before parsing, so sample sizes and
        // offsets refer to positions in that byte stream.
        this.bytesRead += buffer.remaining();
        this.sequenceStream.onRemoved(buffer, buffer.remaining(), 0);
        while (true) {
            // A result equal to limit means no further start code in this buffer and ends the
            // loop.
            int headerEnd = NalUtil.findNalUnit(data, offset, limit, this.startCodeBuffer);
            if (headerEnd == limit) {
                break;
            }
            // The byte after the three-byte prefix is the start code value, read unsigned.
            byte startCodeByte = data[headerEnd + 3];
            int payloadType = startCodeByte & 255;
            // Negative when the prefix began in the previous buffer; its magnitude is how many
            // prefix bytes were already appended there.
            int then = headerEnd - offset;
            if (!this.frameStarted) {
                if (then > 0) {
                    this.frameBuilder.append(data, offset, headerEnd);
                }
                int importance = then < 0 ? -then : 0;
                boolean isFrame = false;
                SequenceHeaderBuffer reader = this.frameBuilder;
                if (reader.isStarted) {
                    // Trim the carried-over prefix bytes so the header ends before this start
                    // code.
                    reader.length -= importance;
                    // A header in progress ends at any start code except the first extension
                    // (181), whose offset is remembered in extensionBytesLeft.
                    if (reader.extensionBytesLeft != 0 || payloadType != 181) {
                        reader.isStarted = false;
                        isFrame = true;
                    } else {
                        reader.extensionBytesLeft = reader.length;
                        reader.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    }
                } else {
                    // Collection begins at a sequence header start code (179).
                    if (payloadType == 179) {
                        reader.isStarted = true;
                    }
                    reader.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
                if (isFrame) {
                    SequenceHeaderBuffer builder = this.frameBuilder;
                    String formatId = this.mimeInfo;
                    Objects.requireNonNull(formatId);
                    byte[] extraData = Arrays.copyOf(builder.data, builder.length);
                    int frameData = extraData[5];
                    int frameWidth = (extraData[4] & 255) << 4;
                    // The first 12-bit size is byte 4 shifted up four bits plus the top nibble of
                    // byte 5. The second is the low nibble of byte 5 plus byte 6. For example,
                    // bytes 0x2D 0x01 0xE0 give 720 and 480.
                    int frameHeight = ((frameData & 240) >> 4) | frameWidth;
                    int aspectRatioCode = ((frameData & 15) << 8) | (extraData[6] & 255);
                    int framePixel = (extraData[7] & 240) >> 4;
                    float pixelAspectRatio = 1.0f;
                    // The display code is the top nibble of byte 7: 2 scales by 4:3, 3 by 16:9, 4
                    // by 121:100, and anything else keeps 1. With 720, 480 and code 3 the result
                    // is 480*16/(720*9), about 1.185.
                    if (framePixel != 2) {
                        if (framePixel != 3) {
                            if (framePixel == 4) {
                                pixelAspectRatio = (aspectRatioCode * 121) / (float) (frameHeight * 100);
                            }
                        } else {
                            pixelAspectRatio = (aspectRatioCode * 16) / (float) (frameHeight * 9);
                        }
                    } else {
                        pixelAspectRatio = (aspectRatioCode * 4) / (float) (frameHeight * 3);
                    }
                    AdRequestBuilder2 tokenCopy = new AdRequestBuilder2();
                    tokenCopy.requestId = formatId;
                    tokenCopy.targetName = "video/mpeg2";
                    tokenCopy.flags = frameHeight;
                    tokenCopy.widthPixels = aspectRatioCode;
                    tokenCopy.alpha = pixelAspectRatio;
                    tokenCopy.keywords = Collections.singletonList(extraData);
                    TrackFormat frameFormat = new TrackFormat(tokenCopy);
                    // Frame rate code is the low nibble of byte 7; code 0 or a code past the table
                    // leaves the duration 0.
                    int subtypeCode = (extraData[7] & 15) - 1;
                    long frameDuration = 0;
                    if (subtypeCode >= 0) {
                        double[] dArr = FRAME_RATES;
                        if (subtypeCode < dArr.length) {
                            double frameRate = dArr[subtypeCode];
                            // The byte nine past the recorded extension start holds a scale
                            // factor. Bits 5-6 give the numerator minus one and the low five bits
                            // the denominator minus one, so 1 and 0 double the rate.
                            int ratio = extraData[builder.extensionBytesLeft + 9];
                            int ratioShift = (ratio & 96) >> 5;
                            int ratioValue = ratio & 31;
                            if (ratioShift != ratioValue) {
                                frameRate *= (ratioShift + 1) / (ratioValue + 1.0d);
                            }
                            // Truncated microseconds per frame; 29.97 fps gives 33366.
                            frameDuration = (long) (1000000.0d / frameRate);
                        }
                    }
                    Pair<TrackFormat, Long> pair = Pair.create(frameFormat, Long.valueOf(frameDuration));
                    this.sequenceStream.onError(pair.first);
                    this.frameDurationUs = pair.second.longValue();
                    this.frameStarted = true;
                }
            }
            NalUnitReader userData = this.userDataReader;
            if (userData != null) {
                int unescapedOffset = 0;
                // User data gets the same bytes; when the prefix began earlier, only the count of
                // carried-over bytes is passed to endNalUnit.
                if (then > 0) {
                    userData.appendData(data, offset, headerEnd);
                } else {
                    unescapedOffset = -then;
                }
                // A completed user data unit is unescaped, loaded into scratchPacket and emitted
                // through the sink with the current sample time.
                if (userData.endNalUnit(unescapedOffset)) {
                    NalUnitReader reader2 = userData;
                    int escapedLength = NalUtil.unescapeStream(reader2.nalData, reader2.nalLength);
                    ByteBuffer2 reader = this.scratchPacket;
                    int i = BuildInfo.SDK_INT;
                    reader.reset(reader2.nalData, escapedLength);
                    this.outputSink.output(this.currentTimeUs, this.scratchPacket);
                }
                // A new user data unit (178) is opened only when the byte before the code value is
                // 1.
                if (payloadType == 178) {
                    if (data[headerEnd + 2] == 1) {
                        userData.startNalUnit(178);
                    }
                    payloadType = 178;
                }
            }
            // Picture (0) and sequence header (179) start codes are sample boundaries.
            if (payloadType == 0 || payloadType == 179) {
                int remainingBytes = limit - headerEnd;
                // Closes the open sample once the format and time are known. With bytesRead 10000,
                // lastFrameStartPos 4000 and 500 bytes left from the boundary, it reports size
                // 5500 and offset 500.
                if (this.lastWasPicture && this.frameStarted) {
                    long timeUs = this.currentTimeUs;
                    if (timeUs != -9223372036854775807L) {
                        boolean isKeyframe = this.keyFrame;
                        long offset2 = this.lastFrameStartPos;
                        long j = this.bytesRead;
                        compressedSize = (int) (j - offset2) - remainingBytes;
                        this.sequenceStream.onEvent(timeUs, isKeyframe ? 1 : 0, compressedSize, remainingBytes, null);
                    }
                }
                // A new sample starts only at the first boundary or after a picture, so a sequence
                // header and the picture after it share one sample.
                if (!this.seenSequenceHeader || this.lastWasPicture) {
                    this.lastFrameStartPos = this.bytesRead - remainingBytes;
                    long ptsUs = this.pendingTimeUs;
                    if (ptsUs == -9223372036854775807L) {
                        long j2 = this.currentTimeUs;
                        // Without a pending packet time, the previous time advances one frame, so
                        // 100000 becomes 133366 at 33366 per frame; with no previous time it stays
                        // unset.
                        ptsUs = j2 != -9223372036854775807L ? j2 + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimeUs = ptsUs;
                    this.keyFrame = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.seenSequenceHeader = true;
                }
                this.lastWasPicture = payloadType == 0;
            } else if (payloadType == 184) {
                this.keyFrame = true;
            }
            // Next scan starts at the start code value byte, so later appends include it.
            offset = headerEnd + 3;
        }
        // Bytes after the last start code still belong to the header or user data unit in
        // progress.
        if (!this.frameStarted) {
            this.frameBuilder.append(data, offset, limit);
        }
        NalUnitReader userData2 = this.userDataReader;
        if (userData2 != null) {
            userData2.appendData(data, offset, limit);
        }
    }

    @Override
    public final void packetStarted(long timeUs, int flags) {
        // Only the time is kept; it replaces any earlier pending time and is applied at the next
        // frame start.
        this.pendingTimeUs = timeUs;
    }

    @Override
    public final void seek() {
        // frameStarted and frameDurationUs are left as they are; all other parse and timing state
        // restarts.
        NalUtil.clearPrefixFlags(this.startCodeBuffer);
        SequenceHeaderBuffer reader = this.frameBuilder;
        reader.isStarted = false;
        reader.length = 0;
        reader.extensionBytesLeft = 0;
        NalUnitReader userData = this.userDataReader;
        if (userData != null) {
            userData.reset();
        }
        this.bytesRead = 0L;
        this.seenSequenceHeader = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    public Mpeg2VideoReader(FrameSink cc) {
        this.outputSink = cc;
        this.startCodeBuffer = new boolean[4];
        this.frameBuilder = new SequenceHeaderBuffer();
        ByteBuffer2 localByteBuffer2 = null;
        // User data parsing and its scratch packet exist only with a sink; consume checks
        // userDataReader before using the sink.
        if (cc != null) {
            this.userDataReader = new NalUnitReader(178);
            localByteBuffer2 = new ByteBuffer2();
        } else {
            this.userDataReader = null;
        }
        this.scratchPacket = localByteBuffer2;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void packetFinished() {
    }
}
