package app.ads;

/**
 * The MPEG audio frame header tables (ExoPlayer's MpegAudioUtil): sync word, MIME types by
 * layer, sample rates, samples per frame, the bitrate tables, and the length of a frame.
 */
public final class MpegFrameHeader {
    /** By 3 - layer id: layer I, layer II, layer III. */
    public static final String[] mimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /** MPEG-1 sample rates; MPEG-2 has half and MPEG-2.5 a quarter of them. */
    public static final int[] sampleRates = {44100, 48000, 32000};
    /** MPEG-1 layer I. */
    public static final int[] bitrateTableLayer1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000,
        256000, 288000, 320000, 352000, 384000, 416000, 448000};
    /** MPEG-2/2.5 layer I. */
    public static final int[] bitrateTableLsfLayer2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
        128000, 144000, 160000, 176000, 192000, 224000, 256000};
    /** MPEG-1 layer III (layer id 1). */
    public static final int[] bitrateTableLayer2 = {32000, 40000, 48000, 56000, 64000, 80000, 96000,
        112000, 128000, 160000, 192000, 224000, 256000, 320000};
    /** MPEG-1 layer II (layer id 2). */
    public static final int[] bitrateTableLayer3 = {32000, 48000, 56000, 64000, 80000, 96000, 112000,
        128000, 160000, 192000, 224000, 256000, 320000, 384000};
    /** MPEG-2/2.5 layers II and III. */
    public static final int[] bitrateTableLsfLayer3 = {8000, 16000, 24000, 32000, 40000, 48000, 56000,
        64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private MpegFrameHeader() {}

    /** Whether the header starts with the eleven sync bits. */
    public static boolean hasSyncWord(int header) {
        return (header & 0xFFE00000) == 0xFFE00000;
    }

    /** Samples in a frame of the version (3 = MPEG-1) and layer (3 = I, 2 = II, 1 = III). */
    public static int samplesPerFrame(int versionId, int layerId) {
        switch (layerId) {
            case 1:
                return versionId == 3 ? 1152 : 576;
            case 2:
                return 1152;
            case 3:
                return 384;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** The length in bytes of the frame whose header this is, or -1 when it is not a valid one. */
    public static int frameLength(int header) {
        if (!hasSyncWord(header)) {
            return -1;
        }
        int versionId = (header >>> 19) & 3;
        if (versionId == 1) {
            return -1;
        }
        int layerId = (header >>> 17) & 3;
        if (layerId == 0) {
            return -1;
        }
        int bitrateId = (header >>> 12) & 15;
        if (bitrateId == 0 || bitrateId == 15) {
            return -1;
        }
        int sampleRateId = (header >>> 10) & 3;
        if (sampleRateId == 3) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateId];
        if (versionId == 2) {
            sampleRate /= 2;
        } else if (versionId == 0) {
            sampleRate /= 4;
        }
        int padding = (header >>> 9) & 1;
        if (layerId == 3) {
            int bitrate = versionId == 3 ? bitrateTableLayer1[bitrateId - 1] : bitrateTableLsfLayer2[bitrateId - 1];
            return (12 * bitrate / sampleRate + padding) * 4;
        }
        int bitrate;
        if (versionId == 3) {
            bitrate = layerId == 2 ? bitrateTableLayer3[bitrateId - 1] : bitrateTableLayer2[bitrateId - 1];
            return 144 * bitrate / sampleRate + padding;
        }
        bitrate = bitrateTableLsfLayer3[bitrateId - 1];
        return (layerId == 1 ? 72 : 144) * bitrate / sampleRate + padding;
    }
}
