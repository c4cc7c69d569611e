/*
 * Supplies MemoryCache objects, each built from the values of three other suppliers, passed to the
 * MemoryCache constructor in first, second, third order.
 */
package app.ads;

public final class CompositeProvider implements Provider2 {
    public final Provider2<Logger2> firstSupplier;
    public final Provider2<Logger3> secondSupplier;
    public final Provider2<AdConfig> thirdSupplier;

    /**
     * The three suppliers are stored as given and are asked for values only when provide() runs.
     */
    public CompositeProvider(Provider2<Logger2> provider2, Provider2<Logger3> provider22, Provider2<AdConfig> provider23) {
        this.firstSupplier = provider2;
        this.secondSupplier = provider22;
        this.thirdSupplier = provider23;
    }

    @Override // app.ads.Provider2
    public final Object provide() {
        // Every get() builds a new MemoryCache from fresh provide() calls.
        return new MemoryCache(this.firstSupplier.provide(), this.secondSupplier.provide(), this.thirdSupplier.provide());
    }
}
