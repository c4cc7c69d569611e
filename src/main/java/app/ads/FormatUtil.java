package app.ads;

/** Format checks on sample MIME types (ExoPlayer's MimeTypes), as SampleQueue uses them. */
public final class FormatUtil {

    private FormatUtil() {
    }

    /**
     * Whether every sample of the type is a sync sample (a key frame): true for the audio types
     * whose frames decode alone, false for others and for null. The codecs string would only tell
     * AAC object types apart, and the tree holds no AAC object-type table, so AAC counts as not.
     */
    public static boolean isLive(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            default:
                return false;
        }
    }
}
