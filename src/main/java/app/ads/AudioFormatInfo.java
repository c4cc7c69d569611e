package app.ads;

/**
 * Immutable; -1 in a field means unset, or for frameSize, a non-PCM encoding.
 */
public final class AudioFormatInfo {

    /**
     * An audio format with no valid values.
     */
    public static final AudioFormatInfo UNSET =
            new AudioFormatInfo(-1, -1, -1);

    /**
     * The sample rate, or -1 if unset.
     */

    public final int sampleRate;

    /**
     * The number of channels, or -1 if unset.
     */

    public final int channelCount;

    /**
     * The encoding, or -1 if unset.
     */
    public final int encoding;

    /**
     * The number of bytes used to represent one audio frame, or -1 if the encoding is not PCM.
     */
    public final int frameSize;

    public AudioFormatInfo(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // Derived from encoding and channel count only for PCM; any other encoding gives -1.
        frameSize =
                FormatInfo.isPcm(encoding)
                        ? FormatInfo.getFrameSize(encoding, channelCount)
                        : -1;
    }

    @Override
    public final String toString() {
        // frameSize is left out because it follows from the other fields.
        return new StringBuilder("AudioFormat[sampleRate=").append(this.sampleRate).append(", channelCount=").append(this.channelCount)
                .append(", encoding=").append(this.encoding).append(']').toString();
    }
}
