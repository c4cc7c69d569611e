package app.ads;

public final class SignalsProviderFactory2 implements Supplier {
    @Override
    public final Object get() {
        return new TaskLabel(ErrorHolder.SIGNALS, ErrorHolder.RENDERER);
    }
}
