/*
 * Pool of Allocation chunks backed by a growable array, with every method locking the instance.
 * add and addAll append chunks, lower budget by the count and wake waiters through notifyAll. trim
 * and setCapacity cut the pool to a target derived from capacity and budget.
 */
package app.ads;

import java.util.Arrays;

public final class ChunkQueue {
    public int budget;
    public int capacity;
    public Allocation[] items = new Allocation[100];
    public int size = 0;
    public final Allocation[] singleItem = new Allocation[1];

    public final synchronized void add(Allocation chunk) {
        // Reuses one shared array on every call; the lock keeps two callers from overwriting its
        // single slot.
        Allocation[] chunkArr = this.singleItem;
        chunkArr[0] = chunk;
        addAll(chunkArr);
    }

    public final synchronized void setCapacity(int newCapacity) {
        int iOldCapacity = this.capacity;
        this.capacity = newCapacity;
        // Only shrinking can leave excess chunks, so only a shrink triggers trim.
        if (newCapacity < iOldCapacity) {
            trim();
        }
    }

    public final synchronized void addAll(Allocation[] chunks) {
        int iNewSize = this.size + chunks.length;
        Allocation[] chunkArr = this.items;
        if (iNewSize >= chunkArr.length) {
            // Grows to double the length or to the exact need, whichever is larger; for example,
            // 100 slots holding 100 chunks plus 150 new chunks gives 250 slots.
            this.items = Arrays.copyOf(chunkArr, Math.max(chunkArr.length + chunkArr.length, iNewSize));
        }
        for (Allocation chunk : chunks) {
            // reading the data field rejects a null chunk
            byte[] data = chunk.data;
            Allocation[] chunkArr2 = this.items;
            int i = this.size;
            this.size = i + 1;
            chunkArr2[i] = chunk;
        }
        this.budget -= chunks.length;
        notifyAll();
    }

    public final synchronized void trim() {
        // Target is the count BuildInfo.divideCeil gives for capacity and 65536, minus budget,
        // floored at zero; a negative budget raises the target.
        int iMax = Math.max(0, BuildInfo.divideCeil(this.capacity, 65536) - this.budget);
        int i = this.size;
        if (iMax >= i) {
            return;
        }
        // Nulls the dropped slots so the array stops referencing those chunks.
        Arrays.fill(this.items, iMax, i, null);
        this.size = iMax;
    }
}
