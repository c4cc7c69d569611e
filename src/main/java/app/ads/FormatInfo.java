package app.ads;

/**
 * PCM encoding helpers of the audio processors (ExoPlayer's Util.isEncodingLinearPcm /
 * getPcmFrameSize). Encodings: 3 8-bit, 2 16-bit, 0x10000000 16-bit big-endian, 0x20000000 24-bit,
 * 0x30000000 32-bit, 4 float (as PcmEncodingConverter reads them).
 */
public final class FormatInfo {
    private FormatInfo() {
    }

    /** Whether the encoding is linear PCM. */
    public static boolean isPcm(int encoding) {
        return encoding == 3
                || encoding == 2
                || encoding == 0x10000000
                || encoding == 0x20000000
                || encoding == 0x30000000
                || encoding == 4;
    }

    /** Bytes of one frame (one sample of every channel) of a PCM encoding. */
    public static int getFrameSize(int pcmEncoding, int channelCount) {
        switch (pcmEncoding) {
            case 3:
                return channelCount;
            case 2:
            case 0x10000000:
                return channelCount * 2;
            case 0x20000000:
                return channelCount * 3;
            case 0x30000000:
            case 4:
                return channelCount * 4;
            default:
                throw new IllegalArgumentException();
        }
    }
}
