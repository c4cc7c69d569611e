/*
 * Holds a stream source factory, a ResultHolder4 wrapped around the given extractor, an empty
 * queue placeholder and a mutable size.
 */
package app.ads;

public final class StreamConfig implements MarkerInterface2 {
    public final ResultHolder4 buffer;
    public int bufferSize;
    public final EmptyPlaceholder queue;
    public final ValueSupplier sourceFactory;

    public StreamConfig(ValueSupplier sourceFactory, MediaExtractor extractor) {
        ResultHolder4 buffer = new ResultHolder4(extractor);
        this.sourceFactory = sourceFactory;
        this.buffer = buffer;
        this.queue = new EmptyPlaceholder();
        // Starts at 1048576 (2^20) and can be changed later because the field is not final.
        this.bufferSize = 1048576;
    }
}
