/*
 * Grows an array capacity to the old value times 1.5 plus one, for example 10 to 16, and turns a
 * negative overflowed result into Integer.MAX_VALUE.
 */
package app.ads;

public abstract class ArrayCapacity<E> {
    public static int growCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Doubling the highest set bit of minCapacity - 1 gives the smallest power of two at
            // or above minCapacity, so 17 gives 32.
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }
        return newCapacity < 0 ? 2147483647 : newCapacity;
    }
}
