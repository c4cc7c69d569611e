/*
 * Pool of Allocation objects in which each allocation counts as 65536 bytes. items[0..size) holds
 * the free allocations, and addAll lowers count by the number returned. setMaxBytes trims the free
 * list only when the limit drops. Every method is synchronized on the bucket.
 */
package app.ads;

import java.util.Arrays;

public final class TokenBucket {
    public Allocation[] items;
    public int count;
    public final Allocation[] singleItem;
    public int maxBytes;
    public int size;

    public TokenBucket() {
        this.size = 0;
        // Starting room for 100 free allocations; addAll grows the array as needed.
        this.items = new Allocation[100];
        this.singleItem = new Allocation[1];
    }

    public final synchronized int getTotalBytes() {
        // Example: count 3 gives 3 * 65536 = 196608.
        return this.count * 65536;
    }

    public final synchronized void setMaxBytes(int i) {
        int i2 = this.maxBytes;
        this.maxBytes = i;
        // Only a lower limit triggers trim; raising it keeps the free entries.
        if (i < i2) {
            trim();
        }
    }

    public final synchronized void trim() {
        // Free entries kept = ceil(maxBytes / 65536) - count, but never below 0. Example: maxBytes
        // 200000 gives 4, and count 1 keeps 3; with size 5, slots 3 and 4 are set to null and size
        // becomes 3.
        int max = Math.max(0, BuildInfo.divideCeil(this.maxBytes, 65536) - this.count);
        int i = this.size;
        if (max >= i) {
            return;
        }
        Arrays.fill(this.items, max, i, null);
        this.size = max;
    }

    public final synchronized void addAll(Allocation[] allocationArr) {
        int i = this.size;
        int length = allocationArr.length;
        int i2 = i + length;
        Allocation[] allocationArr2 = this.items;
        int length2 = allocationArr2.length;
        // Grows to double or to exactly what is needed, whichever is larger. Because of >=, it
        // also grows when the result would just fill the array: size 98 plus 2 against length 100
        // grows to 200.
        if (i2 >= length2) {
            this.items = Arrays.copyOf(allocationArr2, Math.max(length2 + length2, i2));
        }
        for (Allocation allocation : allocationArr) {
            Allocation[] allocationArr3 = this.items;
            int i3 = this.size;
            this.size = i3 + 1;
            allocationArr3[i3] = allocation;
        }
        this.count -= allocationArr.length;
        // Wakes any thread waiting on this bucket's monitor after the returned allocations are
        // back in the free list.
        notifyAll();
    }
}
