/*
 * Provider of an unmodifiable map. Each provide call asks every entry's provider for a fresh value
 * and collects the values in the providers' iteration order. builderWithCapacity returns a
 * SizedMapBuilder with the given capacity.
 */
package app.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ThreadUtils;

public final class UnmodifiableMapProvider<K, V> extends MapBuilderBase<K, V, V> {
    static {
        ValueHolder3.of(Collections.emptyMap());
    }

    public UnmodifiableMapProvider(Map<K, Provider2<V>> map) {
        super(map);
    }

    public static <K, V> SizedMapBuilder<K, V> builderWithCapacity(int i) {
        return new SizedMapBuilder<>(i);
    }

    @Override
    public final Map<K, V> provide() {
        // The map is presized through ThreadUtils.capacityFor from the provider count, and
        // LinkedHashMap keeps the insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(ThreadUtils.capacityFor(this.providers.size()));
        for (Map.Entry<K, Provider2<V>> entry : this.providers.entrySet()) {
            linkedHashMap.put(entry.getKey(), entry.getValue().provide());
        }
        // Only the unmodifiable view leaves this method, so callers cannot change the values.
        return Collections.unmodifiableMap(linkedHashMap);
    }
}
