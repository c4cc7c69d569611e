package app.ads;

public final class DefaultFactory2 implements Supplier<DefaultState>{
    @Override
    public final DefaultState get() {
        return new DefaultState();
    }
}
