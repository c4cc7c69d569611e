package app.ads;

/**
 * The module a signal loader's pipeline is built with: the request's bundle holder (ad info and
 * extras, SignalLoader.createLoader). OptionalBundleSupplier only asks whether there is one.
 */
public final class BundleSource {
    public final AdBundleHolder params;

    public BundleSource(AdBundleHolder params) {
        this.params = params;
    }
}
