/*
 * Fixed-size circular queue of values with a parallel timestamp array, starting with ten slots;
 * clear and poll lock the instance. head indexes the oldest value and size counts stored values.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Arrays;

public final class RingBuffer<V> {
    public int head;
    public int size;
    public long[] timestamps = new long[10];
    public V[] values = (V[]) new Object[10];

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Slots are nulled so the removed values can be garbage-collected; timestamps are left as
        // they are.
        Arrays.fill(this.values, (Object) null);
    }

    public final synchronized V poll() {
        // Polling an empty buffer fails this state check instead of returning null.
        ThreadUtils.checkState(this.size > 0);
        V[] items = this.values;
        int index = this.head;
        V value = items[index];
        items[index] = null;
        // The head wraps modulo the array length: with ten slots, head 9 moves to 0.
        this.head = (index + 1) % items.length;
        this.size--;
        return value;
    }
}
