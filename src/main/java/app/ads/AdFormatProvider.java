package app.ads;

public final class AdFormatProvider implements Supplier {

    @Override
    public final Object get() {
        return "app_open_ad";
    }
}
