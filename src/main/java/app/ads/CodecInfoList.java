/*
 * Lists the device's media codecs through MediaCodecList, building the codec array on the first
 * getCount or getCodecInfo call and reusing it afterwards. Secure support comes from each codec's
 * secure-playback feature.
 */
package app.ads;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class CodecInfoList implements CodecSource {
    public final int flags;
    public MediaCodecInfo[] codecInfos;

    public CodecInfoList(boolean allowSecureDecodersIfAvailable) {
        // 1 and 0 are the MediaCodecList ALL_CODECS and REGULAR_CODECS options.
        this.flags = allowSecureDecodersIfAvailable ? 1 : 0;
    }

    @Override
    public boolean secureFlag(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported("secure-playback");
    }

    @Override
    public boolean isAvailable() { return true; }

    @Override
    public int getCount() {
        if (codecInfos == null) codecInfos = new MediaCodecList(flags).getCodecInfos();
        return codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null)
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        return codecInfos[index];
    }

}
