package app.ads;

import android.media.MediaCodec;

/**
 * The encryption details of one sample as a decoder needs them: the subsample layout, key, IV,
 * cipher mode and pattern, mirrored into the framework's MediaCodec.CryptoInfo (and its pattern
 * from SDK 24 on).
 */
public final class SampleCryptoInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] clearDataSizes;
    public int[] encryptedDataSizes;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkInfo;
    public final CryptoInfoHolder patternHolder;

    public SampleCryptoInfo() {
        this.frameworkInfo = new MediaCodec.CryptoInfo();
        this.patternHolder = BuildInfo.SDK_INT >= 24 ? new CryptoInfoHolder(frameworkInfo) : null;
    }
}
