/*
 * Holds buffering thresholds in microseconds and decides whether enough media is buffered to play.
 * reset clears the start flag and pending count, and can also shrink the ChunkQueue allocator to
 * zero capacity.
 */
package app.ads;

public final class BufferingPolicy  {
    public final ChunkQueue allocator;

    public long minBufferUs;
    public long maxBufferUs;
    public long minPlaybackUs;
    public long playbackBufferUs;

    public boolean isStarted;
    public int pendingCount;


    public BufferingPolicy() {
        this.allocator = new ChunkQueue();
        this.minBufferUs = 15000000L;
        this.maxBufferUs = 30000000L;
        this.minPlaybackUs = 2500000L;
        this.playbackBufferUs = 5000000L;
    }

    public final void reset(boolean clearAllocator) {
        this.pendingCount = 0;
        this.isStarted = false;
        if (clearAllocator) {
            ChunkQueue chunkQueue = this.allocator;
            // setCapacity runs while holding the queue's own monitor.
            synchronized (chunkQueue) {
                chunkQueue.setCapacity(0);
            }
        }
    }

    /**
     * The target is 5 s when rebuffering is true and 2.5 s otherwise, and a target of 0 or less
     * always passes. Example: 3,000,000 us buffered returns true when not rebuffering but false
     * when rebuffering.
     */
    public final synchronized boolean isBufferedEnough(long bufferedDurationUs, boolean rebuffering) {
        long targetBufferUs = rebuffering ? this.playbackBufferUs : this.minPlaybackUs;

        return targetBufferUs<=0 || bufferedDurationUs >= targetBufferUs;
    }


    public final void resetAndTrim() {
        reset(true);
    }

    public final void resetAllocator() {
        reset(false);
    }
}
