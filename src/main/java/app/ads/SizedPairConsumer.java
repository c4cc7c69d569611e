/*
 * Callback that calls onPair on a Listener2 with the two stored keys followed by the stored int,
 * which differs from the constructor's argument order.
 */
package app.ads;

public final class SizedPairConsumer implements ValueCallback2 {
    public final int value;
    public final CacheKey2 first;
    public final CacheKey2 second;

    public SizedPairConsumer(int value, CacheKey2 firstKey, CacheKey2 secondKey) {
        this.value = value;
        this.first = firstKey;
        this.second = secondKey;
    }

    @Override
    public final void accept(Object obj) {
        int value = this.value;
        CacheKey2 firstKey = this.first;
        CacheKey2 secondKey = this.second;
        // The argument must be a Listener2, or a ClassCastException is thrown.
        Listener2 listener = (Listener2) obj;
        listener.onPair(firstKey, secondKey, value);
    }
}
