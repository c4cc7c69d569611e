package app.ads;

/**
 * Sorting of sample MIME types into track kinds (ExoPlayer's MimeTypes): the top-level type
 * decides audio and video; text and metadata types are listed.
 */
public final class MimeTypeUtil {
    /** Track types as the player numbers them: -1 unknown, 1 audio, 2 video, 3 text, 5 metadata, 6 camera motion. */
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_METADATA = 5;
    public static final int TRACK_TYPE_CAMERA_MOTION = 6;

    private MimeTypeUtil() {
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(getTopLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(getTopLevelType(mimeType));
    }

    public static boolean isText(String mimeType) {
        return "text".equals(getTopLevelType(mimeType))
                || "application/cea-608".equals(mimeType)
                || "application/cea-708".equals(mimeType)
                || "application/x-mp4-cea-608".equals(mimeType)
                || "application/x-subrip".equals(mimeType)
                || "application/ttml+xml".equals(mimeType)
                || "application/x-quicktime-tx3g".equals(mimeType)
                || "application/x-mp4-vtt".equals(mimeType)
                || "application/x-rawcc".equals(mimeType)
                || "application/vobsub".equals(mimeType)
                || "application/pgs".equals(mimeType)
                || "application/dvbsubs".equals(mimeType);
    }

    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return TRACK_TYPE_UNKNOWN;
        } else if (isAudio(mimeType)) {
            return TRACK_TYPE_AUDIO;
        } else if (isVideo(mimeType)) {
            return TRACK_TYPE_VIDEO;
        } else if (isText(mimeType)) {
            return TRACK_TYPE_TEXT;
        } else if ("application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)) {
            return TRACK_TYPE_METADATA;
        } else if ("application/x-camera-motion".equals(mimeType)) {
            return TRACK_TYPE_CAMERA_MOTION;
        }
        return TRACK_TYPE_UNKNOWN;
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

    /** The part before the '/', or null when the type is null or has none. */
    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int indexOfSlash = mimeType.indexOf('/');
        return indexOfSlash == -1 ? null : mimeType.substring(0, indexOfSlash);
    }
}
