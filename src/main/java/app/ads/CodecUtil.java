package app.ads;

/**
 * The RFC 6381 codecs strings of H.264 and H.265 streams, built from the values their parameter
 * sets carry (AvcConfig, H265Reader).
 */
public final class CodecUtil {
    /** general_profile_space 0 to 3 as the codecs string writes it. */
    public static final String[] HEVC_PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecUtil() {
    }

    /** "avc1." and profile_idc, the constraint flags and level_idc, two hex digits each. */
    public static String buildCodecs(int profileIdc, int constraintsFlags, int levelIdc) {
        return BuildInfo.format("avc1.%02X%02X%02X", profileIdc, constraintsFlags, levelIdc);
    }

    /**
     * "hvc1." profile space and profile, the compatibility flags, tier and level, then the
     * constraint bytes, trailing zero bytes left out.
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc,
            int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder(BuildInfo.format("hvc1.%s%d.%X.%c%d",
                HEVC_PROFILE_SPACES[profileSpace], profileIdc, compatibilityFlags,
                tierFlag ? 'H' : 'L', levelIdc));
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(BuildInfo.format(".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
