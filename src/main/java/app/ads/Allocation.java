package app.ads;

/** A block of memory handed out by the sample allocators; the sample queues write into data. */
public final class Allocation {
    public final byte[] data;
    /** Where this allocation starts in data (0 for a whole array). */
    public final int offset;

    public Allocation(byte[] data) {
        this(data, 0);
    }

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
