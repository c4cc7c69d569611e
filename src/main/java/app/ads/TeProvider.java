package app.ads;

public final class TeProvider implements Provider2 {
    @Override
    public final Object provide() {
        // Returns a new NonNullDefaults on every call; nothing is cached.
        return new NonNullDefaults();
    }
}
