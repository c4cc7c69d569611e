package app.ads;

/**
 * How a sample is encrypted (ExoPlayer's TrackOutput.CryptoData): the key, the cipher mode and,
 * for pattern encryption, the counts of encrypted and clear blocks.
 */
public final class EncryptionInfo {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public EncryptionInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
