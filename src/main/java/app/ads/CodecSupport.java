/*
 * Interface for listing codecs by index and checking decoder or encoder support against
 * MediaCodecInfo capabilities.
 */
package app.ads;

import android.media.MediaCodecInfo;

public interface CodecSupport {
    boolean isAvailable();
    MediaCodecInfo getCodecInfo(int index);
    int getCount();

    boolean isDecoderSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);
    boolean isEncoderSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);


}
