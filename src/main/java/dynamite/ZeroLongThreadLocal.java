/*
 * Thread-local whose value reads as Long 0 in each thread until that thread sets it.
 */
package dynamite;

public final class ZeroLongThreadLocal extends ThreadLocal {
    public ZeroLongThreadLocal() {
    }

    @Override
    public final Object initialValue() {
        return Long.valueOf(0);
    }
}
