package app.nativeads;

import java.util.Arrays;

/**
 * A small array map of a native ad loader's per-name entries (custom template listeners and
 * their click listeners, by template id; RegistryHolder), kept in the order the names were first
 * put. get(index) gives the name at that index, valueFor(name) its value, size how many there are.
 */
public final class NativeList<K, V> {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int size;

    /** Puts the value under the name, replacing the value of a name already there. */
    public final V put(K key, V value) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == null ? key == null : keys[i].equals(key)) {
                @SuppressWarnings("unchecked")
                V old = (V) values[i];
                values[i] = value;
                return old;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    /** The value put under the name, or null when the name is not there. */
    @SuppressWarnings("unchecked")
    public final V valueFor(K key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == null ? key == null : keys[i].equals(key)) {
                return (V) values[i];
            }
        }
        return null;
    }

    /** The name at the index (0 to size - 1). */
    @SuppressWarnings("unchecked")
    public final K get(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return (K) keys[index];
    }
}
