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
}
