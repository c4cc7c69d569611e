package app.ads;

/**
 * Where the sample being read stands in the queue's memory (offset), how many of its bytes are
 * still to read (remaining), and how it is encrypted.
 */
public final class SampleInfo {
    public int remaining;
    public long offset;
    public EncryptionInfo encryption;
}
