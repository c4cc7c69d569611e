package app.ads;

public final class CompositeProvider implements Provider2 {
    public final Provider2<Logger2> firstSupplier;
    public final Provider2<Logger3> secondSupplier;
    public final Provider2<Logger1> thirdSupplier;

    public CompositeProvider(Provider2<Logger2> provider2, Provider2<Logger3> provider22, Provider2<Logger1> provider23) {
        this.firstSupplier = provider2;
        this.secondSupplier = provider22;
        this.thirdSupplier = provider23;
    }

    @Override // app.ads.Provider2
    public final Object provide() {
        // Every get() builds a new MemoryCache from fresh provide() calls. The third provider must
        // also be a Provider4.
        return new MemoryCache(this.firstSupplier.provide(), this.secondSupplier.provide(), this.thirdSupplier.provide());
    }
}
