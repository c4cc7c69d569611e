package app.ads;

import java.util.Arrays;

import app.util.ThreadUtils;

/**
 * NAL unit helpers of the H.26x readers: finding start codes (00 00 01) in a stream read in
 * pieces, and taking out the emulation prevention bytes (00 00 03 becomes 00 00).
 */
public final class NalUtil {
    /** Pixel aspect ratios by aspect_ratio_idc; 0 (unspecified) counts as square. */
    /** The four-byte start code that precedes each NAL unit in an Annex B stream. */
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

    public static final float[] ASPECT_RATIO_TABLE = new float[] {
        1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
        80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f
    };

    private static final Object scratchEscapePositionsLock = new Object();
    private static int[] scratchEscapePositions = new int[10];

    private NalUtil() {}

    /**
     * Takes the emulation prevention bytes out of data[0, limit) in place and gives the length of
     * what is left.
     */
    public static int unescapeStream(byte[] data, int limit) {
        synchronized (scratchEscapePositionsLock) {
            int position = 0;
            int escapeCount = 0;
            while (position < limit) {
                position = findNextUnescapeIndex(data, position, limit);
                if (position < limit) {
                    if (scratchEscapePositions.length <= escapeCount) {
                        scratchEscapePositions = Arrays.copyOf(scratchEscapePositions, scratchEscapePositions.length * 2);
                    }
                    scratchEscapePositions[escapeCount++] = position;
                    position += 3;
                }
            }
            int unescapedLength = limit - escapeCount;
            int escapedPosition = 0;
            int unescapedPosition = 0;
            for (int i = 0; i < escapeCount; i++) {
                int copyLength = scratchEscapePositions[i] - escapedPosition;
                System.arraycopy(data, escapedPosition, data, unescapedPosition, copyLength);
                unescapedPosition += copyLength;
                data[unescapedPosition++] = 0;
                data[unescapedPosition++] = 0;
                escapedPosition += copyLength + 3;
            }
            System.arraycopy(data, escapedPosition, data, unescapedPosition, unescapedLength - unescapedPosition);
            return unescapedLength;
        }
    }

    private static int findNextUnescapeIndex(byte[] bytes, int offset, int limit) {
        for (int i = offset; i < limit - 2; i++) {
            if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 3) {
                return i;
            }
        }
        return limit;
    }

    /**
     * The offset of the next start code in data[startOffset, endOffset), or endOffset when there is
     * none. prefixFlags carries over the piece's last bytes, so that a start code cut across two
     * pieces is found too (its offset is then before startOffset).
     */
    public static int findNalUnit(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        int length = endOffset - startOffset;
        ThreadUtils.checkState(length >= 0);
        if (length == 0) {
            return endOffset;
        }
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 3;
        } else if (length > 1 && prefixFlags[1] && data[startOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 2;
        } else if (length > 2 && prefixFlags[2] && data[startOffset] == 0 && data[startOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startOffset - 1;
        }
        int limit = endOffset - 1;
        // i is the offset of the third byte of a possible start code.
        for (int i = startOffset + 2; i < limit; i += 3) {
            if ((data[i] & 0xFE) != 0) {
                // No start code ends here or at the next two offsets.
            } else if (data[i - 2] == 0 && data[i - 1] == 0 && data[i] == 1) {
                clearPrefixFlags(prefixFlags);
                return i - 2;
            } else {
                // One may end at the next offset: step one forward instead of three.
                i -= 2;
            }
        }
        // Whether the piece ends with 00 00 01, with 00 00, with 00.
        prefixFlags[0] = length > 2
                ? (data[endOffset - 3] == 0 && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                : length == 2
                        ? (prefixFlags[2] && data[endOffset - 2] == 0 && data[endOffset - 1] == 1)
                        : (prefixFlags[1] && data[endOffset - 1] == 1);
        prefixFlags[1] = length > 1
                ? data[endOffset - 2] == 0 && data[endOffset - 1] == 0
                : prefixFlags[2] && data[endOffset - 1] == 0;
        prefixFlags[2] = data[endOffset - 1] == 0;
        return endOffset;
    }

    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /** Pixel aspect ratios of the VUI's aspect_ratio_idc values (H.264 table E-1). */
    public static final float[] ASPECT_RATIO_IDC_VALUES = new float[]{
        1f, 1f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f,
        2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2f};

    /** aspect_ratio_idc of a sample aspect ratio given as its own width and height. */
    public static final int EXTENDED_SAR = 0xFF;

    /**
     * Parses the payload of an H.264 sequence parameter set (the bytes after its NAL unit header,
     * from offset to limit, still escaped): profile, constraint flags and level, and the picture's
     * size after cropping and its pixel aspect ratio (ExoPlayer's NalUnitUtil.parseSpsNalUnit).
     */
    public static SpsData createReader(byte[] data, int offset, int limit) {
        NalBitReader reader = new NalBitReader(data, offset, limit);
        int profileIdc = reader.readBits(8);
        int constraintsFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        reader.readUnsignedExpGolomb(); // seq_parameter_set_id

        int chromaFormatIdc = 1;
        boolean separateColorPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColorPlane = reader.readBit();
            }
            reader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            reader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            reader.skipBit(); // qpprime_y_zero_transform_bypass_flag
            if (reader.readBit()) { // seq_scaling_matrix_present_flag
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (reader.readBit()) {
                        skipScalingList(reader, i < 6 ? 16 : 64);
                    }
                }
            }
        }

        reader.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = reader.readUnsignedExpGolomb();
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            reader.skipBit(); // delta_pic_order_always_zero_flag
            reader.readSignedExpGolomb(); // offset_for_non_ref_pic
            reader.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            long refFramesInCycle = reader.readUnsignedExpGolomb();
            for (int i = 0; i < refFramesInCycle; i++) {
                reader.readUnsignedExpGolomb(); // offset_for_ref_frame[i]
            }
        }
        reader.readUnsignedExpGolomb(); // max_num_ref_frames
        reader.skipBit(); // gaps_in_frame_num_value_allowed_flag

        int picWidthInMbs = reader.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnly = reader.readBit();
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnly) {
            reader.skipBit(); // mb_adaptive_frame_field_flag
        }
        reader.skipBit(); // direct_8x8_inference_flag
        int width = picWidthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (reader.readBit()) { // frame_cropping_flag
            int cropLeft = reader.readUnsignedExpGolomb();
            int cropRight = reader.readUnsignedExpGolomb();
            int cropTop = reader.readUnsignedExpGolomb();
            int cropBottom = reader.readUnsignedExpGolomb();
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0 || separateColorPlane) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - (frameMbsOnly ? 1 : 0));
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }

        float pixelAspectRatio = 1f;
        if (reader.readBit() && reader.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == EXTENDED_SAR) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelAspectRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIO_IDC_VALUES.length) {
                pixelAspectRatio = ASPECT_RATIO_IDC_VALUES[aspectRatioIdc];
            }
        }
        return new SpsData(profileIdc, constraintsFlags, levelIdc, width, height, pixelAspectRatio);
    }

    /** Skips a scaling list of the given size (H.264 7.3.2.1.1.1). */
    public static void skipScalingList(NalBitReader reader, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                int deltaScale = reader.readSignedExpGolomb();
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
