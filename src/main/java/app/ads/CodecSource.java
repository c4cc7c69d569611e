package app.ads;

import android.media.MediaCodecInfo;

/**
 * The device's codecs by index (CodecInfoList reads them from MediaCodecList), and whether a codec
 * can play secure content for a MIME type.
 */
public interface CodecSource {
    boolean secureFlag(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isAvailable();

    int getCount();

    MediaCodecInfo getCodecInfo(int index);
}
