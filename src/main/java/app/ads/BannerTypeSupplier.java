/*
 * A provider that returns the constant ad type string "banner" on every call.
 */
package app.ads;

public final class BannerTypeSupplier implements Provider2 {
    @Override
    public final Object provide() {
        return "banner";
    }
}
