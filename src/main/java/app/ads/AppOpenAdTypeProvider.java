package app.ads;

/**
 * Supplies the same constant ad type string on every call.
 */
public final class AppOpenAdTypeProvider implements Supplier {
    @Override
    public final Object get() {
        return "app_open_ad";
    }
}
