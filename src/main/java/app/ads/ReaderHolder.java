package app.ads;

/**
 * The box SampleReader2 reads its sample sizes from: the box's data.
 */
public final class ReaderHolder {
    public final ByteBuffer2 buffer;

    public ReaderHolder(ByteBuffer2 buffer) {
        this.buffer = buffer;
    }
}
