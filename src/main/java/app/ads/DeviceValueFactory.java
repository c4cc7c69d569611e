/*
 * Primitive factory that takes a DeviceSettings object's config key and returns the result of
 * looking it up in PrimitiveLookup.
 */
package app.ads;

public final class DeviceValueFactory extends PrimitiveFactory {
    @Override
    public final Object getPrimitive(Object obj) {
        DeviceConfig config = ((DeviceSettings) obj).config;
        // A null config falls back to the default instance's key, so the lookup always receives a
        // key.
        return PrimitiveLookup.lookup((config == null ? DeviceConfig.DEFAULT_INSTANCE : config).key).get();
    }

    public DeviceValueFactory(Class cls) {
        super(cls);
    }
}
