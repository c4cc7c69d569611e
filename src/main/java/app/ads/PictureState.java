package app.ads;

/**
 * The per-picture state of H263StreamReader (ExoPlayer's H263Reader.SampleReader): the start code
 * being read, whether a sample (VOP) is being read, and the sample's position, time and keyframe
 * flag. onData finds the VOP coding type, which says whether the picture is a keyframe.
 */
public final class PictureState {
    public final AdEventListener2 output;
    public boolean readingSample;
    public boolean lookingForVopCodingType;
    public boolean sampleIsKeyframe;
    public int startCodeValue;
    public int vopBytesRead;
    public long samplePosition;
    public long sampleTimeUs;

    public PictureState(AdEventListener2 output) {
        this.output = output;
    }

    /**
     * Looks for the VOP coding type in data[offset, limit): the byte after the start code holds
     * it in its top two bits, and 0 (an I-VOP) marks a keyframe. When the byte lies beyond limit,
     * the bytes seen so far are counted so the next call can find it.
     */
    public final void onData(byte[] data, int offset, int limit) {
        if (this.lookingForVopCodingType) {
            int headerOffset = (offset + 1) - this.vopBytesRead;
            if (headerOffset < limit) {
                this.sampleIsKeyframe = ((data[headerOffset] & 0xC0) >> 6) == 0;
                this.lookingForVopCodingType = false;
            } else {
                this.vopBytesRead += limit - offset;
            }
        }
    }
}
