/*
 * Provider whose provide returns the providers map held by its base class; create returns a new
 * MapBuilder.
 */
package app.ads;

import java.util.Map;

public final class MutableMapWrapper<K, V> extends MapBuilderBase implements Provider2 {
    @Override
    public final Object provide() {
        return this.providers;
    }

    public MutableMapWrapper(Map map) {
        super(map);
    }

    public static <K, V> MapBuilder<K, V> create(int i) {
        return new MapBuilder<>();
    }
}
