package app.ads;

/**
 * Always supplies the constant format name "banner".
 */
public final class BannerTypeSupplier implements Supplier {
    @Override
    public final Object get() {
        return "banner";
    }
}
