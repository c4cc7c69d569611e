package app.ads;

public final class NullSupplier implements Supplier<Object> {
    @Override
    public final Object get() {
        return null;
    }
}
