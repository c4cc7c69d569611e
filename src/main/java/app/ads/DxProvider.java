/*
 * Provider that returns a new DexBuilder over the source's config on every call.
 */
package app.ads;

public final class DxProvider implements Provider2 {
    public final ModuleSource source;

    public DxProvider(ModuleSource source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        return new DexBuilder(this.source.config);
    }
}
