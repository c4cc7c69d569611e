package app.ads;

/**
 * The format chunk of a WAV stream, as far as its seek table needs it: the sample rate and the
 * number of bytes one chunk (block) of samples takes.
 */
public final class ChunkFormat {
    public final int sampleRate;
    public final int bytesPerChunk;

    public ChunkFormat(int sampleRate, int bytesPerChunk) {
        this.sampleRate = sampleRate;
        this.bytesPerChunk = bytesPerChunk;
    }
}
