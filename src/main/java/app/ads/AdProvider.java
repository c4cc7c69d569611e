package app.ads;

public final class AdProvider implements ObjectFactory {
    public AdProvider(LoaderModule module) {
    }
    @Override
    public final Object get() {
        return new AdState();
    }
}
