package app.ads;

public final class TeProvider implements Supplier {
    @Override
    public final Object get() {
        // Returns a new NonNullDefaults on every call; nothing is cached.
        return new NonNullDefaults();
    }
}
