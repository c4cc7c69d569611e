package app.ads;

import java.util.Map;

public final class MutableMapWrapper<K, V> extends BaseMapWrapper implements Provider4 {
    @Override
    public final Object provide() {
        // Returns the map reference held by the base class.
        return this.map;
    }

    public MutableMapWrapper(Map map) {
        super(map);
    }

    public static <K, V> MapBuilder<K, V> create(int i) {
        return new MapBuilder<>();
    }
}
