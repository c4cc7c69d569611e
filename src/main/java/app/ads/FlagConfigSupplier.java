package app.ads;

public final class FlagConfigSupplier implements Supplier2 {
    public final FlagStorage owner;

    public FlagConfigSupplier(FlagStorage flagStorage) {
        this.owner = flagStorage;
    }

    @Override
    public final Object get() {
        // When no configuration is stored, this falls back to an empty JSON object.
        return this.owner.preferences.getString("flag_configuration", "{}");
    }
}
