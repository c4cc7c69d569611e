package app.ads;

/** A block of memory handed out by the sample allocators; the sample queues write into data. */
public final class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
