package app.ads;

public final class DefaultProvider2 implements Supplier {
    @Override // app.ads.Supplier
    public final Object get() {
        return new DefaultHelper();
    }
}
