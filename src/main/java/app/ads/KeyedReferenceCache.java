package app.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyedReferenceCache<T> {
    public final Map<String, AtomicReference<T>> referenceMap = new HashMap<>();

    /**
     * Returns the same AtomicReference for a key on every call, creating an empty one on first
     * use. Creation and lookup are synchronized on this cache.
     */
    public final AtomicReference<T> getOrCreateReference(String key) {
        synchronized (this) {
            if (!this.referenceMap.containsKey(key)) {
                AtomicReference<T> atomicReference = new AtomicReference<>();
                this.referenceMap.put(key, atomicReference);
            }
            return this.referenceMap.get(key);
        }
    }
}
