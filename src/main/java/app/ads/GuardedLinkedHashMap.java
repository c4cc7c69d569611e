/*
 * A LinkedHashMap that keeps insertion order, rejects null keys and values, and can be frozen.
 * Every overridden mutator checks the mutable flag first and throws UnsupportedOperationException
 * once the flag is false. Equality and hashing compare byte-array values by content, so two maps
 * holding equal arrays are equal and hash alike. EMPTY_MAP is shared and frozen, while copy always
 * yields a fresh mutable map.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public static final GuardedLinkedHashMap EMPTY_MAP = new GuardedLinkedHashMap<>();
    public boolean mutable;

    // The shared empty instance rejects all modifications.
    static {
        EMPTY_MAP.mutable = false;
    }

    public GuardedLinkedHashMap() {
        this.mutable = true;
    }

    public GuardedLinkedHashMap(Map<K, V> other) {
        super(other);
        this.mutable = true;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        Charsets.checkNotNull(key);
        if (value == null) {
            throw new NullPointerException();
        }
        return super.put(key, value);
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Byte arrays hash by content so that hashCode agrees with equals; a MarkerInterface instance
     * throws, and null reaches obj.hashCode() and throws NullPointerException.
     */
    public static int computeHash(Object obj) {
        if (obj instanceof byte[]) {
            return Charsets.hashBytes((byte[]) obj);
        }
        if (!(obj instanceof MarkerInterface)) {
            return obj.hashCode();
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Always returns a new mutable map, so copying the frozen EMPTY_MAP yields one that can be
     * written to.
     */
    public final GuardedLinkedHashMap<K, V> copy() {
        return isEmpty() ? new GuardedLinkedHashMap<K, V>()
                : new GuardedLinkedHashMap<K, V>(this);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands out the immutable empty set instead of its own entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map)) {
            return false;
        }
        Map<?, ?> otherMap = (Map<?, ?>) other;
        if (this != otherMap) {
            if (size() != otherMap.size()) {
                return false;
            }
            for (Map.Entry<K, V> entry : entrySet()) {
                if (!otherMap.containsKey(entry.getKey())) {
                    return false;
                }
                V value = entry.getValue();
                Object other2 = otherMap.get(entry.getKey());
                // Arrays are compared element by element; every other value uses its own equals,
                // which throws if a stored value were null.
                if ((value instanceof byte[]) && (other2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) other2)) {
                        return false;
                    }
                } else if (!value.equals(other2)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = computeHash(entry.getKey());
            // Each entry adds keyHash XOR valueHash, so entry order does not change the sum; for
            // example, key hash 6 and value hash 3 add 5.
            result += computeHash(entry.getValue()) ^ keyHash;
        }
        return result;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value is checked before anything is inserted, so a null found partway
        // through leaves this map unchanged.
        Iterator<? extends K> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            K key = iterator.next();
            Charsets.checkNotNull(key);
            Charsets.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
