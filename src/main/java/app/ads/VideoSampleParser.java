/*
 * Turns video packets into track formats and samples for a listener. The first byte of each packet
 * packs a frame type in its high nibble and a codec id in its low nibble. accepts rejects every
 * codec id except 7, stores the frame type, and skips frame type 5. handle then reads a packet
 * type and a signed 24-bit time offset in milliseconds. Type 0 carries the AVC configuration,
 * which is parsed once into a "video/avc" TrackFormat and sent to the listener. Type 1 carries
 * length-prefixed NAL units, each of which is rewritten with a 4-byte start code and emitted as
 * one sample. Samples are dropped until the configuration and then a key frame have been seen.
 */
package app.ads;

import util.text.TextUtils2;

public final class VideoSampleParser extends EventMatcher {
    public int profile;
    /**
     * Scratch buffer for a big-endian NAL length of up to 4 bytes. Shorter length fields are
     * right-aligned into it.
     */
    public final ByteBuffer2 nalLengthBuffer;
    /**
     * Bytes per NAL length prefix, taken from the parsed configuration.
     */
    public int nalLengthSize;
    public boolean headersWritten;
    /**
     * Becomes true after the first emitted sample. From then on, non-key frames are emitted too.
     */
    public boolean keyFrameSeen;
    /**
     * Holds the start code that is copied in front of every NAL unit.
     */
    public final ByteBuffer2 sampleHeader;

    public VideoSampleParser(AdEventListener2 adEventListener2) {
        super(adEventListener2);
        this.sampleHeader = new ByteBuffer2(NalUtil.NAL_START_CODE);
        this.nalLengthBuffer = new ByteBuffer2(4);
    }

    @Override
    public final boolean accepts(ByteBuffer2 wireReader) throws UnsupportedFormatException {
        int header = wireReader.readUnsignedByte();
        // For example, a header of 0x17 gives frame type 1 and codec id 7. It is accepted, and
        // handle treats it as a key frame.
        int frameType = header >> 4;
        int codecId = header & 0xf;
        if (codecId != 7)
            throw new UnsupportedFormatException(TextUtils2.buildIntString(39, "Video format not supported: ", codecId));
        this.profile = frameType;
        // Frame type 5 passes the codec check but returns false, so the packet is not handled.
        return frameType != 5;
    }

    @Override
    public final boolean handle(ByteBuffer2 wireReader, long timeOffsetUs) throws ParserException {
        int packetType = wireReader.readUnsignedByte();
        // Signed 24-bit composition time, read directly from the buffer
        byte[] data = wireReader.buffer;
        int position = wireReader.position;
        int second = position + 1;
        wireReader.position = second;
        byte high = data[position];
        int third = second + 1;
        wireReader.position = third;
        byte middle = data[second];
        wireReader.position = third + 1;
        // The high byte is shifted left 24 and then arithmetically right 8, which sign-extends the
        // 24-bit value. For example, bytes FF FF FE give 0xFFFF0000 | 0xFF00 | 0xFE = -2, which
        // becomes -2000 µs plus timeOffsetUs.
        long timeUs = (data[third] & 0xff | ((high & 0xff) << 24 >> 8 | (middle & 0xff) << 8)) * 1000L + timeOffsetUs;
        if (packetType == 0) {
            // The configuration is taken only once. A later type 0 packet falls through to return
            // false.
            if (!headersWritten) {
                // The rest of the packet is copied into its own buffer so AvcConfig.parse reads
                // only the configuration bytes.
                ByteBuffer2 configReader = new ByteBuffer2(new byte[wireReader.remaining()]);
                wireReader.readBytes(configReader.buffer, 0, wireReader.remaining());
                AvcConfig avcConfig = AvcConfig.parse(configReader);
                this.nalLengthSize = avcConfig.nalUnitLengthFieldLength;
                AdRequestBuilder2 formatBuilder = new AdRequestBuilder2();
                formatBuilder.targetName = "video/avc";
                formatBuilder.mediationName = avcConfig.codecs;
                formatBuilder.flags = avcConfig.width;
                formatBuilder.widthPixels = avcConfig.height;
                formatBuilder.alpha = avcConfig.pixelAspectRatio;
                formatBuilder.keywords = avcConfig.initializationData;
                TrackFormat trackFormat = new TrackFormat(formatBuilder);
                // The format is sent before any sample, which is why type 1 packets are ignored
                // until headersWritten is set.
                listener.onError(trackFormat);
                headersWritten = true;
                return false;
            }
        } else if (packetType == 1) {
            if (!headersWritten) {
                return false;
            }
            boolean keyFrame = false;
            // profile holds the frame type that accepts stored. Only value 1 marks a key frame.
            if (this.profile == 1) {
                keyFrame = true;
            }
            // Non-key frames that arrive before the first key frame are dropped.
            if (keyFrameSeen || keyFrame) {
                byte[] lengthBytes = this.nalLengthBuffer.buffer;
                lengthBytes[0] = 0;
                lengthBytes[1] = 0;
                lengthBytes[2] = 0;
                // For example, a 4-byte length field fills the whole buffer from offset 0. A
                // 2-byte field lands at offsets 2 and 3, with the leading bytes zeroed so the read
                // gives a positive int.
                int lengthOffset = 4 - this.nalLengthSize;
                int sampleSize = 0;
                while (wireReader.remaining() > 0) {
                    wireReader.readBytes(this.nalLengthBuffer.buffer, lengthOffset, this.nalLengthSize);
                    this.nalLengthBuffer.setPosition(0);
                    int nalLength = this.nalLengthBuffer.readPositiveBigEndianInt();
                    this.sampleHeader.setPosition(0);
                    // Writes the 4-byte start code and then the NAL payload. The loop runs until
                    // the packet is used up.
                    listener.onStart(this.sampleHeader, 4);
                    listener.onStart(wireReader, nalLength);
                    // Each NAL grows by 4 bytes, because its length prefix is replaced by the
                    // start code. For example, NALs of 10 and 20 bytes give a sample size of 38.
                    sampleSize = sampleSize + 4 + nalLength;
                }
                int sampleFlags = keyFrame ? 1 : 0;
                // Emits one sample covering every NAL unit in the packet, with flag 1 for a key
                // frame and 0 otherwise.
                listener.onEvent(timeUs, sampleFlags, sampleSize, 0, null);
                keyFrameSeen = true;
                return true;
            }
        }
        // Any other packet type, or a skipped one, produces no sample.
        return false;
    }
}
