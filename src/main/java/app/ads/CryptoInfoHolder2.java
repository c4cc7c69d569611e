/*
 * Mutable holder of sample encryption settings that also owns a platform MediaCodec.CryptoInfo on
 * SDK 16 and above.
 */
package app.ads;

import android.media.MediaCodec;

public final class CryptoInfoHolder2 {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final CryptoInfoHolder cryptoInfoV24;
    public int numSubSamples;
    public int[] numBytesOfEncryptedData;
    public int[] numBytesOfClearData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    /** The encryption pattern: encrypted and clear blocks. */
    public int encryptedBlocks;
    public int clearBlocks;

    public CryptoInfoHolder2() {
        this.cryptoInfo = BuildInfo.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
        // On SDK 24 and above the wrapper is built around the same cryptoInfo. Below either
        // threshold the field stays null.
        this.cryptoInfoV24 = BuildInfo.SDK_INT >= 24 ? new CryptoInfoHolder(this.cryptoInfo) : null;
    }
}
