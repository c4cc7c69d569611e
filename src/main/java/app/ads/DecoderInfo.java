package app.ads;

import android.media.MediaCodecInfo;
import android.os.Build;

/**
 * A decoder of the device (ExoPlayer's MediaCodecInfo): its name, the MIME type it decodes and
 * its capabilities, which tell whether a track format can be decoded.
 */
public final class DecoderInfo {
    public final String name;
    public final String mimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final boolean isVideo;

    public DecoderInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
        this.isVideo = mimeType != null && mimeType.startsWith("video/");
    }

    /**
     * Whether the decoder can decode the format: its sample MIME type, and the video size and
     * frame rate or the audio sample rate and channel count, as far as the capabilities say.
     */
    public final boolean isFormatSupported(TrackFormat format) throws CodecQueryException {
        if (format.sampleMime != null && this.mimeType != null && !format.sampleMime.equals(this.mimeType)) {
            return false;
        }
        if (this.capabilities == null || Build.VERSION.SDK_INT < 21) {
            return true;
        }
        if (this.isVideo) {
            MediaCodecInfo.VideoCapabilities video = this.capabilities.getVideoCapabilities();
            if (video == null || format.width <= 0 || format.height <= 0) {
                return true;
            }
            if (format.frameRate > 0) {
                return video.areSizeAndRateSupported(format.width, format.height, format.frameRate);
            }
            return video.isSizeSupported(format.width, format.height);
        }
        MediaCodecInfo.AudioCapabilities audio = this.capabilities.getAudioCapabilities();
        if (audio == null) {
            return true;
        }
        if (format.sampleRate > 0 && !audio.isSampleRateSupported(format.sampleRate)) {
            return false;
        }
        return format.channelCount <= 0 || format.channelCount <= audio.getMaxInputChannelCount();
    }
}
