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

    /** The part before the '/', or null when the type is null or has none. */
    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int indexOfSlash = mimeType.indexOf('/');
        return indexOfSlash == -1 ? null : mimeType.substring(0, indexOfSlash);
    }
}
