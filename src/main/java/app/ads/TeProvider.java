package app.ads;

public final class TeProvider implements Provider2 {
    @Override
    public final Object provide() {
        // Returns a new NonnullDefaults on every call; nothing is cached.
        return new NonnullDefaults();
    }
}
