package app.ads;

public final class DxProvider implements Supplier {
    public final ModuleSource source;

    public DxProvider(ModuleSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // A new DexBuilder is created on every call from the source's config.
        return new DexBuilder(this.source.config);
    }
}
