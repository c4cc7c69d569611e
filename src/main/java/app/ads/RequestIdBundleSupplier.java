/*
 * Each provide() call asks requestIdSupplier for a fresh string and returns a new Logger2 with
 * that string stored under "request_id".
 */
package app.ads;

public final class RequestIdBundleSupplier implements Provider2 {
    public final Provider2<String> requestIdSupplier;

    public RequestIdBundleSupplier(Provider2<String> provider2) {
        this.requestIdSupplier = provider2;
    }

    @Override
    public final Object provide() {
        String provide = this.requestIdSupplier.provide();
        Logger2 bundle2 = new Logger2();
        bundle2.params.put("request_id", provide);
        return bundle2;
    }
}
