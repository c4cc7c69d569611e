/*
 * Recycles byte arrays while keeping their combined length within 4096 bytes. Every pooled buffer
 * is held in two lists. One list is in release order and is used to evict the oldest buffers. The
 * other is ordered by SIZE_COMPARATOR and is used by take. The take method scans this ordered list
 * from the front and hands out the first buffer at least as long as requested. If none fits, it
 * allocates a new array.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {
    public final List<byte[]> buffers;
    public final List<byte[]> sortedBuffers;
    public int currentSize;
    public static final Comparator<byte[]> SIZE_COMPARATOR = new ByteArrayLengthComparator();

    public ByteArrayPool(int l) {
        this.buffers = new ArrayList<>();
        this.sortedBuffers = new ArrayList<>(64);
        this.currentSize = 0;
    }

    /**
     * The returned buffer may be longer than size. Removing it from both lists and from
     * currentSize keeps the three in step.
     */
    public final synchronized byte[] take(int size) {
        for (int i = 0;i < sortedBuffers.size();i++) {
            byte[] buffer = sortedBuffers.get(i);
            if (buffer.length >= size) {
                this.currentSize -= buffer.length;
                sortedBuffers.remove(i);
                buffers.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public final synchronized void release(byte[] buffer) {
        if (buffer != null) {
            int bufferSize = buffer.length;
            // the pool keeps at most 4096 bytes in total
            if (bufferSize <= 4096) {
                buffers.add(buffer);
                // When no buffer of equal length exists, binarySearch returns minus the insertion
                // point minus one. For example, -3 becomes index 2, so sortedBuffers stays
                // ordered.
                int _size = Collections.binarySearch(sortedBuffers, buffer, SIZE_COMPARATOR);
                if (_size < 0) {
                    _size = -_size - 1;
                }
                sortedBuffers.add(_size, buffer);
                currentSize += bufferSize;
                synchronized (this) {
                    // Evicts from the front of the release-order list until the total is 4096 or
                    // less. For example, a total of 4200 drops the oldest buffers until it falls
                    // to that limit.
                    while (currentSize > 4096) {
                        buffer = buffers.remove(0);
                        sortedBuffers.remove(buffer);
                        currentSize -= buffer.length;
                    }
                }
            }
        }
    }
}
