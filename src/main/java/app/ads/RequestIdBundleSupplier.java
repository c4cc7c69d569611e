package app.ads;

public final class RequestIdBundleSupplier implements Supplier {
    public final Provider2<String> requestIdSupplier;

    public RequestIdBundleSupplier(Provider2<String> provider2) {
        this.requestIdSupplier = provider2;
    }

    @Override
    public final Object get() {
        String provide = this.requestIdSupplier.provide();
        Logger2 bundle2 = new Logger2();
        bundle2.values.put("request_id", provide);
        return bundle2;
    }
}
